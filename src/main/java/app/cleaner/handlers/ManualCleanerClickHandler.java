/*
 * Handles clicks on the manual cleaner screen by a fixed action code. Code 0 starts or stops
 * cleaning and flips the button label, 1 closes the screen, and 2 silences the test sound and
 * closes. Any other code toggles the test sound.
 */
package app.cleaner.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.ManualCleanerActivity;

public final class ManualCleanerClickHandler implements View.OnClickListener {
   public final int action;
   public final ManualCleanerActivity activity;

   public ManualCleanerClickHandler(ManualCleanerActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ManualCleanerActivity activity = this.activity;
      switch (action) {
         case 0:
            try {
               // When stopping, the label goes back to start before the done dialog opens. An
               // exception anywhere in this toggle is caught and dropped, so the steps after it do
               // not run.
               if (activity.playing) {
                  activity.stopPlaying();
                  activity.binding.actionButton.setText(activity.getString(R.string.start));
                  activity.showDoneDialog();
               } else {
                  activity.startPlaying();
                  activity.binding.actionButton.setText(activity.getString(R.string.stop));
               }
            } catch (Exception e) {
            }
            break;
         case 1:
            activity.finish();
            break;
         case 2:
            if (activity.mediaPlayer.isPlaying()) {
               activity.mediaPlayer.stop();
               activity.mediaPlayer.release();
               // A released player cannot be restarted, so a new one from the same raw resource
               // replaces it.
               activity.mediaPlayer = MediaPlayer.create(activity.context, R.raw.testsound);
            }

            activity.finish();
            break;
         default:
            if (activity.mediaPlayer.isPlaying()) {
               activity.mediaPlayer.stop();
               activity.mediaPlayer.release();
               activity.mediaPlayer = MediaPlayer.create(activity.context, R.raw.testsound);
            } else {
               try {
                  // MediaPlayer.start throws if the player is not in a startable state. In that
                  // case the exception is printed and the tap has no effect.
                  activity.mediaPlayer.start();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
      }

   }
}
