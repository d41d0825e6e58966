/*
 * Routes clicks on the auto cleaner screen by a fixed action code. Code 0 toggles the test sound,
 * 1 stops a running cleaning or closes the screen, and 2 hands the click to the activity's
 * playback toggle. Any other code silences the test sound and closes the screen. The handler reads
 * and replaces the activity's media player in place, so the activity must hold a player before any
 * click arrives.
 */
package app.cleaner.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.AutoCleanerActivity;

public final class AutoCleanerClickHandler implements View.OnClickListener {
   public final int action;
   public final AutoCleanerActivity activity;

   public AutoCleanerClickHandler(AutoCleanerActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      AutoCleanerActivity activity = this.activity;
      switch (action) {
         case 0:
            if (activity.mediaPlayer.isPlaying()) {
               activity.mediaPlayer.stop();
               activity.mediaPlayer.release();
               // A released player cannot be started again, so a fresh one is created for the next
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
