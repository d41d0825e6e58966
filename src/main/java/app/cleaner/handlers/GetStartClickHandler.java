/*
 * Handles clicks on the start screen by a fixed action code. Code 0 checks permissions, then
 * either loads an ad with a follow-up callback or asks for the permissions. Code 1 opens the
 * policy screen, 2 hands off to AppActions, and 3 opens the app's store page. Any other code opens
 * the exit screen.
 */
package app.cleaner.handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.albedor.waterejects.removewatereject.soundcleaner.PolicyActivity;
import com.brivoro.ExitScreen;
import com.brivoro.GetStart2;

import ads.AdBannerLoader;
import callbacks.CallbackAction;
import helpers.AppActions;

public final class GetStartClickHandler implements View.OnClickListener {
   public final int action;
   public final GetStart2 start;

   public GetStartClickHandler(GetStart2 start, int action) {
      this.action = action;
      this.start = start;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      GetStart2 start = this.start;
      switch (action) {
         case 0:
            // From API 33 the check covers posting notifications and reading media audio and
            // images. Below API 33 it covers external storage read and write. A value of 0 is
            // PERMISSION_GRANTED, and every permission in the chosen set must be granted.
            if (Build.VERSION.SDK_INT < 33 ? ContextCompat.checkSelfPermission(start, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(start, "android.permission.READ_EXTERNAL_STORAGE") == 0 : ContextCompat.checkSelfPermission(start, "android.permission.POST_NOTIFICATIONS") == 0 && ContextCompat.checkSelfPermission(start, "android.permission.READ_MEDIA_AUDIO") == 0 && ContextCompat.checkSelfPermission(start, "android.permission.READ_MEDIA_IMAGES") == 0) {
               AdBannerLoader.load(start.context, true, new CallbackAction(15, this));
            } else {
               // The results return to the activity with request code 1101, which its result
               // handler must match.
               ActivityCompat.requestPermissions(start.context, start.permissions, 1101);
            }
            break;
         case 1:
            Activity applicationContext = start.context;
            applicationContext.startActivity(new Intent(applicationContext, PolicyActivity.class));
            break;
         case 2:
            AppActions.launch(start);
            break;
         case 3:
            try {
               start.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + start.getPackageName())));
            } catch (ActivityNotFoundException e) {
               start.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + start.getPackageName())));
            }
            break;
         default:
            start.startActivity(new Intent(start, ExitScreen.class));
      }

   }
}
