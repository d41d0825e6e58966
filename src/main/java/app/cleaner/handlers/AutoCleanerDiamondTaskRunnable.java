/*
 * Carries out one step of the diamond cleaning run, chosen by a fixed action code. Codes 0 and 2
 * reset the views for a started and a stopped run, 1 plays tones and drives progress on the
 * calling thread, and any other code marks the run complete. Code 1 ends by posting code 3 to the
 * main looper, so completion follows the loop on the UI thread. The running flag, both handlers,
 * the vibrator and the vibration runnable are static fields of the activity.
 */
package app.cleaner.handlers;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import vibration.VibrationPatternRunnable;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.AutoCleanerDiamondActivity;

import steps.CleanerStepRunnable;

public final class AutoCleanerDiamondTaskRunnable implements Runnable {
   public final int action;
   public final AutoCleanerDiamondActivity activity;

   public AutoCleanerDiamondTaskRunnable(AutoCleanerDiamondActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int action = this.action;
      AutoCleanerDiamondActivity activity = this.activity;
      switch (action) {
         case 0:
            activity.playButton.setText(activity.getString(R.string.stop));
            activity.startText.setText("Speaker cleaning in progress...");
            activity.progressText.setText("0%");
            activity.seekBar.setProgress(0.0F);
            break;
         case 1:
            activity.audioTrack.play();
            // This is one second of audio at 44100 Hz. Runs of 11 maximum samples then 11 minimum
            // samples form a square wave with a 22-sample period, about 2004.5 Hz (44100 / 22).
            short[] samples = new short[44100];

            int progress;
            for(progress = 0; progress < 44100; ++progress) {
               if (progress / 11 % 2 == 0) {
                  samples[progress] = Short.MAX_VALUE;
               } else {
                  samples[progress] = Short.MIN_VALUE;
               }
            }

            // The track is a static-mode mono 16-bit track on the music stream. Its 88200-byte
            // buffer holds exactly the 44100 two-byte samples written next, and it plays them
            // once.
            AudioTrack vibrateTrack = new AudioTrack(3, 44100, 4, 2, 88200, 0);
            vibrateTrack.write(samples, 0, 44100);
            vibrateTrack.play();
            // Both handlers are recreated on every run. The stop and completion steps remove the
            // vibration runnable from postHandler, so it has to be posted on that same handler.
            AutoCleanerDiamondActivity.mainHandler = new Handler(Looper.getMainLooper());
            AutoCleanerDiamondActivity.postHandler = new Handler(Looper.getMainLooper());
            if (AutoCleanerDiamondActivity.vibrator != null && AutoCleanerDiamondActivity.vibrator.hasVibrator()) {
               AutoCleanerDiamondActivity.soundHelper = new VibrationPatternRunnable(3);
               AutoCleanerDiamondActivity.postHandler.post(AutoCleanerDiamondActivity.soundHelper);
            }

            // The loop makes up to 101 passes, for progress 0 to 100. Each pass writes the
            // one-second buffer and posts that progress to the UI, and clearing the static playing
            // flag ends the loop early.
            for(progress = 0; progress <= 100 && AutoCleanerDiamondActivity.playing; ++progress) {
               activity.audioTrack.write(samples, 0, 44100);
               AutoCleanerDiamondActivity.mainHandler.post(new CleanerStepRunnable(progress, 13, activity));

               try {
                  Thread.sleep(100L);
               } catch (InterruptedException e) {
                  e.printStackTrace();
               }
            }

            activity.audioTrack.stop();
            vibrateTrack.release();
            AutoCleanerDiamondActivity.mainHandler.post(new AutoCleanerDiamondTaskRunnable(activity, 3));
            break;
         case 2:
            activity.playButton.setText(activity.getString(R.string.start));
            activity.startText.setText("Speaker cleaning stopped.");
            activity.progressText.setText("0%");
            activity.seekBar.setProgress(0.0F);
            activity.rippleBackground.stopRippleAnimation();
            if (AutoCleanerDiamondActivity.vibrator != null) {
               AutoCleanerDiamondActivity.vibrator.cancel();
               if (AutoCleanerDiamondActivity.soundHelper != null) {
                  AutoCleanerDiamondActivity.postHandler.removeCallbacks(AutoCleanerDiamondActivity.soundHelper);
               }
            }
            break;
         default:
            // Only a run still flagged as playing is marked complete, so a run the user stopped
            // keeps its stopped text.
            if (AutoCleanerDiamondActivity.playing) {
               activity.startText.setText("Cleaning complete!");
               activity.playButton.setText(activity.getString(R.string.start));
               AutoCleanerDiamondActivity.playing = false;
               if (AutoCleanerDiamondActivity.vibrator != null) {
                  AutoCleanerDiamondActivity.vibrator.cancel();
                  if (AutoCleanerDiamondActivity.soundHelper != null) {
                     AutoCleanerDiamondActivity.postHandler.removeCallbacks(AutoCleanerDiamondActivity.soundHelper);
                  }
               }
            }
      }

   }
}
