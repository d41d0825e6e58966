/*
 * One View.OnClickListener shared by many screens and widgets: the action number given at
 * construction picks how the stored target is cast and what a click does to it. Branches cover
 * dialog buttons, toolbar collapse, ad test-suite lists and load cancelling, sheet dialogs, a date
 * picker, language selection, a popup, and back navigation from several activities. A target whose
 * type does not match its action fails with a ClassCastException at click time.
 */
package app.compat2;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.sdk.introsplash.intro.WelcomeActivity;
import com.sdk.introsplash.language.LanguageStartActivity;
import com.albedor.waterejects.removewatereject.soundcleaner.PolicyActivity;
import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.TestSoundAndMicActivity;
import com.brivoro.TipsActivity;

import adtest.LoadAdHolder;
import adtest.SelectableItem;
import popups.Popup;
import app.settings.AdSettings;
import sheets.SheetDialog;

import java.util.Iterator;

// Shared click listener; action selects the target type and what the click does.
public final class ClickRouter implements View.OnClickListener {
   /**
    * Action 4 does nothing; actions 1 and 3 have no case of their own and so reach the default
    * branch.
    */
   public final int action;
   public final Object target;

   public ClickRouter(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Message message = null;
      int which = this.action;
      Object source = this.target;
      switch(which) {
      case 0:
         DialogController controller = (DialogController)source;
         Message pending;
         // Each button has an optional message. A copy made by Message.obtain is sent, so the
         // stored message stays usable for later clicks, and a click on none of the three buttons
         // sends nothing.
         if (view == controller.buttonOne && controller.messageOne != null) {
            pending = Message.obtain(controller.messageOne);
         } else if (view == controller.buttonTwo && controller.messageTwo != null) {
            pending = Message.obtain(controller.messageTwo);
         } else {
            pending = message;
            if (view == controller.buttonThree) {
               pending = message;
               if (controller.messageThree != null) {
                  pending = Message.obtain(controller.messageThree);
               }
            }
         }

         if (pending != null) {
            pending.sendToTarget();
         }

         // Whichever button was pressed, message 1 carrying the dialog goes to the controller's
         // handler after the button's own message.
         controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
         break;
      case 2:
         Toolbar toolbar = (Toolbar)source;
         // Nothing happens when no action view is expanded.
         toolbar.collapseActionView();
         break;
      case 4:
         break;
      case 5:
         ConfigurationItemDetailActivity detailActivity = (ConfigurationItemDetailActivity)source;
         Iterator iterator = detailActivity.f0.iterator();

         // Every item is deselected before the collection is emptied, and observers are then told
         // the data changed.
         while(iterator.hasNext()) {
            ((SelectableItem)iterator.next()).selected = false;
         }

         detailActivity.f0.clear();
         ConfigurationItemDetailActivity.q(detailActivity.d0, detailActivity.e0);
         detailActivity.g0.changeObservers.notifyChanged();
         break;
      case 6:
         LoadAdHolder holder = (LoadAdHolder)source;
         // Flags the running load as cancelled, then restores the button's load text and listener
         // and hides the progress view, which returns the holder to its idle look.
         holder.loadState.cancelled = Boolean.TRUE;
         holder.loading = false;
         Button loadButton = holder.loadButton;
         loadButton.setText(R.string.gmts_button_load_ad);
         holder.refreshViews();
         loadButton.setOnClickListener(holder.loadClickListener);
         holder.progressView.setVisibility(View.INVISIBLE);
         break;
      case 7:
         zzm overlay = (zzm)source;
         overlay.V = 2;
         overlay.A.finish();
         break;
      case 8:
         SheetDialog sheet = (SheetDialog)source;
         // A touch cancels the sheet only when it is dismissible and on screen.
         if (sheet.dismissible && sheet.isShowing()) {
            // Read the theme's close-on-touch-outside flag once.
            if (!sheet.closeOnOutsideTouchResolved) {
               TypedArray array = sheet.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
               // The default of true applies when the theme does not define the attribute.
               sheet.closeOnOutsideTouch = array.getBoolean(0, true);
               array.recycle();
               sheet.closeOnOutsideTouchResolved = true;
            }

            if (sheet.closeOnOutsideTouch) {
               sheet.cancel();
            }
         }
         break;
      case 9:
         com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2)source;
         int inputMode = picker.y0;
         if (inputMode == 2) {
            picker.S(1);
         } else if (inputMode == 1) {
            picker.S(2);
         }
         break;
      case 10:
         LanguageStartActivity languageActivity = (LanguageStartActivity)source;
         if (AdSettings.getLanguageSelected(languageActivity.context) != null) {
            // Example: a launchValue of "-1" opens WelcomeActivity; any other value, compared
            // ignoring case, returns result 1002 with the extra result=OK to the caller. Both
            // paths finish this activity.
            if (!languageActivity.launchValue.equalsIgnoreCase("-1")) {
               Intent result = new Intent();
               result.putExtra("result", "OK");
               languageActivity.setResult(1002, result);
               languageActivity.finish();
            } else {
               languageActivity.startActivity(new Intent(languageActivity.context, WelcomeActivity.class));
               languageActivity.finish();
            }
         } else {
            Toast.makeText(languageActivity.context, "Please select display language!", Toast.LENGTH_SHORT).show();
         }
         break;
      case 11:
         ((Popup)source).onActionClicked();
         break;
      case 12:
         ((PolicyActivity)source).onBackPressed();
         break;
      case 13:
         TestSoundAndMicActivity testActivity = (TestSoundAndMicActivity)source;
         testActivity.stopAndExit();
         break;
      default:
         ((TipsActivity)source).onBackPressed();
      }

   }
}
