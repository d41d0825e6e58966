/*
 * Handles clicks on the mode selection screen by a fixed action code. Code 0 closes the screen.
 * Codes 1, 2 and any other code each load an ad through AdBannerLoader with the screen's context,
 * true, and a different callback holding this handler, which leaves the next step to that
 * callback.
 */
package app.cleaner.handlers;

import android.view.View;

import com.brivoro.SelectModeActivity;

import actions.ActionRunnable;
import ads.AdBannerLoader;
import callbacks.CallbackAction;
import app.core.ActionHandler;

public final class SelectModeClickHandler implements View.OnClickListener {
   public final int action;
   public final SelectModeActivity activity;

   public SelectModeClickHandler(SelectModeActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      SelectModeActivity selectModeActivity = this.activity;
      switch (action) {
         case 0:
            selectModeActivity.finish();
            break;
         case 1:
            AdBannerLoader.load(selectModeActivity.context, true, new CallbackAction(18, this));
            break;
         case 2:
            AdBannerLoader.load(selectModeActivity.context, true, new ActionRunnable(15, this));
            break;
         default:
            AdBannerLoader.load(selectModeActivity.context, true, new ActionHandler(24, this));
      }

   }
}
