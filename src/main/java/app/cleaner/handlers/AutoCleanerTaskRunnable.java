/*
 * Runs one step of the basic cleaning flow. It writes a sine tone to the activity's audio track
 * and reports progress through the activity's handler, and the loop step posts code 3 to that
 * handler when it ends, so completion follows on the handler's thread.
 */
package app.cleaner.handlers;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.AutoCleanerActivity;

import steps.CleanerStepRunnable;

/**
 * Action codes: 0 and 2 reset the views for start and stop, and 1 runs the playback loop. Any
 * other code marks the run complete. Code 1 sleeps and writes audio in a loop, so it belongs on a
 * worker thread, and view updates go through handler.
 */
public final class AutoCleanerTaskRunnable implements Runnable {
   public final int action;
   public final AutoCleanerActivity activity;

   public AutoCleanerTaskRunnable(AutoCleanerActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int action = this.action;
      AutoCleanerActivity activity = this.activity;
      switch (action) {
         case 0:
            activity.playButton.setText(activity.getString(R.string.stop));
            activity.startText.setText("Speaker cleaning in progress...");
            activity.progressText.setText("0%");
            activity.seekBar.setProgress(0.0F);
            break;
         case 1:
            activity.audioTrack.play();
            // This is one second of a sine wave at 44100 Hz with a period of 22.05 samples, which
            // is 2000 Hz (44100 / 22.05).
            double[] samples = new double[44100];
            short[] buffer = new short[44100];

            int progress;
            for(progress = 0; progress < 44100; ++progress) {
               samples[progress] = Math.sin(progress * 6.283185307179586 / 22.05);
               // Scaling by 32767 keeps a sine of 1 inside the short range, and a sine of -1 maps
               // to -32767.
               buffer[progress] = (short)((int)(samples[progress] * 32767.0));
            }

            // The loop makes at most 101 passes, for progress 0 to 100. Each pass writes the whole
            // second of samples, posts the progress and sleeps 100 ms, and a cleared playing flag
            // ends it early.
            for(progress = 0; progress <= 100; ++progress) {
               if (!activity.playing) {
                  break;
               }

               activity.audioTrack.write(buffer, 0, 44100);
               activity.handler.post(new CleanerStepRunnable(progress, 12, activity));

               try {
                  Thread.sleep(100L);
               } catch (InterruptedException e) {
                  e.printStackTrace();
               }
            }

            activity.audioTrack.stop();
            activity.handler.post(new AutoCleanerTaskRunnable(activity, 3));
            break;
         case 2:
            activity.playButton.setText(activity.getString(R.string.start));
            activity.startText.setText("Speaker cleaning stopped.");
            activity.progressText.setText("0%");
            activity.seekBar.setProgress(0.0F);
            activity.rippleBackground.stopRippleAnimation();
            break;
         default:
            // Only a run still marked as playing is completed, so a stopped run keeps its stopped
            // text.
            if (activity.playing) {
               activity.startText.setText("Cleaning complete!");
               activity.playButton.setText("Start");
               activity.playing = false;
            }
      }

   }
}
