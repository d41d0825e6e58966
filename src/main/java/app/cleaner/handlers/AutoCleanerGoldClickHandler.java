/*
 * Routes clicks on the gold cleaner screen by a fixed action code. Code 0 toggles the test sound,
 * 1 stops a running cleaning or closes, and 2 forwards the click to the activity's playback
 * toggle. Any other code silences the test sound and closes the screen. Each branch that stops the
 * sound also replaces the released player, so the activity always keeps a player it can start.
 */
package app.cleaner.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.AutoCleanerGoldActivity;

public final class AutoCleanerGoldClickHandler implements View.OnClickListener {
   public final int action;
   public final AutoCleanerGoldActivity activity;

   public AutoCleanerGoldClickHandler(AutoCleanerGoldActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      AutoCleanerGoldActivity activity = this.activity;
      switch (action) {
         case 0:
            if (activity.mediaPlayer.isPlaying()) {
               activity.mediaPlayer.stop();
               activity.mediaPlayer.release();
               // A released player cannot be restarted, so a new one is built here for the next
               // tap.
               activity.mediaPlayer = MediaPlayer.create(activity.context, R.raw.testsound);
            } else {
               try {
                  activity.mediaPlayer.start();
                  break;
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            break;
         case 1:
            if (activity.playing) {
               activity.stopPlayback();
            } else {
               activity.finish();
            }
            break;
         case 2:
            activity.togglePlayback(view);
            break;
         default:
            if (activity.mediaPlayer.isPlaying()) {
               activity.mediaPlayer.stop();
               activity.mediaPlayer.release();
               activity.mediaPlayer = MediaPlayer.create(activity.context, R.raw.testsound);
            }

            activity.finish();
      }

   }
}
