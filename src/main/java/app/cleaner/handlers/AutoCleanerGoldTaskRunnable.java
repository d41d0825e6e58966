/*
 * Carries out one step of the gold cleaning run, chosen by a fixed action code. Codes 0 and 2
 * reset the views for a started and a stopped run, 1 plays tones, vibrates and drives progress on
 * the calling thread, and any other code marks the run complete. Code 1 finishes by posting code 3
 * through the activity's uiHandler, so completion runs after the loop.
 */
package app.cleaner.handlers;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Vibrator;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.AutoCleanerGoldActivity;

import steps.CleanerStepRunnable;

public final class AutoCleanerGoldTaskRunnable implements Runnable {
   public final int action;
   public final AutoCleanerGoldActivity activity;

   public AutoCleanerGoldTaskRunnable(AutoCleanerGoldActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int action = this.action;
      AutoCleanerGoldActivity activity = this.activity;
      switch (action) {
         case 0:
            activity.playButton.setText(activity.getString(R.string.stop));
            activity.startText.setText("Speaker cleaning in progress...");
            activity.progressText.setText("0%");
            activity.seekBar.setProgress(0.0F);
            break;
         case 1:
            activity.audioTrack.play();
            // Runs of 22 maximum samples then 22 minimum samples make a square wave with a
            // 44-sample period. That is about 1002 Hz at 44100 Hz, filling one second.
            short[] samples = new short[44100];

            int progress;
            for(progress = 0; progress < 44100; ++progress) {
               if (progress / 22 % 2 == 0) {
                  samples[progress] = Short.MAX_VALUE;
               } else {
                  samples[progress] = Short.MIN_VALUE;
               }
            }

            // The track is static-mode mono 16-bit, and its 88200 bytes fit exactly the 44100
            // samples written next.
            AudioTrack vibrateTrack = new AudioTrack(3, 44100, 4, 2, 88200, 0);
            vibrateTrack.write(samples, 0, 44100);
            vibrateTrack.play();
            Vibrator vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
               // A single 15-second vibration starts here, independent of how long the loop runs.
               vibrator.vibrate(15000L);
            }

            for(progress = 0; progress <= 100; ++progress) {
               // The flag is checked before each write, so clearing the activity's playing flag
               // ends the run within one pass.
               if (!activity.playing) {
                  break;
               }

               activity.audioTrack.write(samples, 0, 44100);
               activity.uiHandler.post(new CleanerStepRunnable(progress, 14, activity));

               try {
                  Thread.sleep(100L);
               } catch (InterruptedException e) {
                  e.printStackTrace();
               }
            }

            activity.audioTrack.stop();
            vibrateTrack.release();
            activity.uiHandler.post(new AutoCleanerGoldTaskRunnable(activity, 3));
            break;
         case 2:
            activity.playButton.setText(activity.getString(R.string.start));
            activity.startText.setText("Speaker cleaning stopped.");
            activity.progressText.setText("0%");
            activity.seekBar.setProgress(0.0F);
            activity.rippleBackground.stopRippleAnimation();
            break;
         default:
            // This step is skipped when a stop has already cleared playing, which leaves the
            // stopped text in place.
            if (activity.playing) {
               activity.startText.setText("Cleaning complete!");
               activity.playButton.setText("Start");
               activity.playing = false;
            }
      }

   }
}
