/*
 * Handles clicks on the main screen by a fixed action code. Codes 0 to 6 each call
 * AdBannerLoader.load with the screen's context, the flag true, and a callback object built from a
 * type, a code and this handler. What happens after the ad is therefore decided by that callback.
 * Code 7 opens the start screen and any other code opens the settings screen, both with no ad.
 */
package app.cleaner.handlers;

import android.content.Intent;
import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.SettingsApplicationActivity;
import com.brivoro.GetStart2;
import com.brivoro.MainScreen;

import actions.ActionRunnable;
import ads.AdBannerLoader;
import callbacks.CallbackAction;
import app.core.ActionHandler;

public final class MainScreenClickHandler implements View.OnClickListener {
   public final int action;
   public final MainScreen screen;

   public MainScreenClickHandler(MainScreen screen, int action) {
      this.action = action;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      MainScreen mainScreen = this.screen;
      switch (action) {
         case 0:
            // Each code pairs one of three callback types with its own number, so no two buttons
            // share the same callback.
            AdBannerLoader.load(mainScreen.context, true, new ActionRunnable(12, this));
            break;
         case 1:
            AdBannerLoader.load(mainScreen.context, true, new ActionHandler(21, this));
            break;
         case 2:
            AdBannerLoader.load(mainScreen.context, true, new CallbackAction(16, this));
            break;
         case 3:
            AdBannerLoader.load(mainScreen.context, true, new ActionRunnable(13, this));
            break;
         case 4:
            AdBannerLoader.load(mainScreen.context, true, new ActionHandler(22, this));
            break;
         case 5:
            AdBannerLoader.load(mainScreen.context, true, new CallbackAction(17, this));
            break;
         case 6:
            AdBannerLoader.load(mainScreen.context, true, new ActionRunnable(14, this));
            break;
         case 7:
            mainScreen.startActivity(new Intent(mainScreen, GetStart2.class));
            break;
         default:
            mainScreen.startActivity(new Intent(mainScreen.context, SettingsApplicationActivity.class));
      }

   }
}
