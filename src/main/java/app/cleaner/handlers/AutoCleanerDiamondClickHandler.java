/*
 * Routes clicks on the diamond cleaner screen by a fixed action code. Code 0 silences the test
 * sound and closes, 1 toggles the test sound, and 2 stops a running cleaning or closes. Any other
 * code passes the click to the activity's playback toggle. The numbering differs from the other
 * cleaner handlers, so codes must be chosen for this class in particular.
 */
package app.cleaner.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.AutoCleanerDiamondActivity;

public final class AutoCleanerDiamondClickHandler implements View.OnClickListener {
   public final int action;
   public final AutoCleanerDiamondActivity activity;

   public AutoCleanerDiamondClickHandler(AutoCleanerDiamondActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      AutoCleanerDiamondActivity context = this.activity;
      switch (action) {
         case 0:
            if (context.mediaPlayer.isPlaying()) {
               context.mediaPlayer.stop();
               context.mediaPlayer.release();
               // Release frees the player for good, so a new one from the same raw resource takes
               // its place before the screen closes.
               context.mediaPlayer = MediaPlayer.create(context.context, R.raw.testsound);
            }

            context.finish();
            break;
         case 1:
            if (context.mediaPlayer.isPlaying()) {
               context.mediaPlayer.stop();
               context.mediaPlayer.release();
               context.mediaPlayer = MediaPlayer.create(context.context, R.raw.testsound);
            } else {
               try {
                  context.mediaPlayer.start();
                  break;
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            break;
         case 2:
            // This running flag is static on the activity class, so every instance of the screen
            // sees the same value.
            if (!AutoCleanerDiamondActivity.playing) {
               context.finish();
            } else {
               context.stopPlayback();
            }
            break;
         default:
            context.togglePlayback(view);
      }

   }
}
