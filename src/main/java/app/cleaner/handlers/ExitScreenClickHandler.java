package app.cleaner.handlers;

import android.view.View;

import com.brivoro.ExitScreen;

/**
 * Action codes: 0 handles "no", 1 handles "rate", and any other code handles "yes".
 */
public final class ExitScreenClickHandler implements View.OnClickListener {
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
            exitScreen.onNoClick(view);
            break;
         case 1:
            exitScreen.onRateClick(view);
            break;
         default:
            exitScreen.onYesClick(view);
      }

   }
}
