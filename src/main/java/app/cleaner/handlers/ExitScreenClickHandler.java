/*
 * Forwards a click on the exit screen to the screen method chosen by a fixed action code, passing
 * the clicked view along.
 */
package app.cleaner.handlers;

import android.view.View;

import com.brivoro.ExitScreen;

/**
 * Action codes: 0 handles "rate", 1 handles "yes", and any other code handles "no".
 */
public final class ExitScreenClickHandler implements View.OnClickListener {
   /**
    * The action code is fixed at construction, so each button needs its own instance.
    */
   public final int action;
   public final ExitScreen screen;

   public ExitScreenClickHandler(ExitScreen screen, int action) {
      this.action = action;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ExitScreen exitScreen = this.screen;
      switch (action) {
         case 0:
            exitScreen.rateApp(view);
            break;
         case 1:
            exitScreen.exitApp(view);
            break;
         default:
            exitScreen.closeScreen(view);
      }

   }
}
