/*
 * Drives a 40-second vibration session for the activity and ends it with an animation. Each tick
 * vibrates and raises the activity's repeatCount, which is shown with a percent sign after it. On
 * finish the animation view is shown and played, and a DispatchRunnable is posted to the main
 * looper after a delay. Mode 0 differs from every other mode in tick step, vibration length and
 * delay, and the activity's binding must be set before the timer starts.
 */
package app.cleaner.handlers;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.brivoro.VibrationActivity;

import app.core.DispatchRunnable;
import databinding.VibrationScreenBinding;
import util.Checks;

public final class VibrationCountDownTimer extends CountDownTimer {
   public final int mode;
   public final VibrationActivity activity;

   public VibrationCountDownTimer(VibrationActivity activity, int mode) {
      // Mode 1 ticks every 400 ms and every other mode every 800 ms. Mode 0 gets about 50 ticks
      // adding 2 each, near 100 %. Mode 1 gets about 100 ticks adding 1 each, also near 100 %.
      // Other modes get about 50 ticks adding 1 each. Counting starts from whatever repeatCount
      // the activity already holds.
      super(40000L, mode != 1 ? 800L : 400L);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      int timerMode = this.mode;
      VibrationActivity vibrationActivity = this.activity;
      VibrationScreenBinding viewBinding;
      LottieAnimationView animationView;
      Handler mainHandler;
      switch (timerMode) {
         case 0:
            viewBinding = vibrationActivity.binding;
            // A null binding is reported through Checks.throwUninitialized, and the same check
            // runs again before every later binding read.
            if (viewBinding == null) {
               Checks.throwUninitialized("binding");
               throw null;
            }

            viewBinding.animationView.setVisibility(View.VISIBLE);
            viewBinding = vibrationActivity.binding;
            if (viewBinding == null) {
               Checks.throwUninitialized("binding");
               throw null;
            }

            animationView = viewBinding.animationView;
            animationView.playAnimation();
            mainHandler = new Handler(Looper.getMainLooper());
            // Mode 0 waits 1 second after the animation starts before dispatching, and the other
            // branch waits 3 seconds.
            mainHandler.postDelayed(new DispatchRunnable(14, this), 1000L);
            break;
         default:
            viewBinding = vibrationActivity.binding;
            if (viewBinding == null) {
               Checks.throwUninitialized("binding");
               throw null;
            }

            viewBinding.animationView.setVisibility(View.VISIBLE);
            viewBinding = vibrationActivity.binding;
            if (viewBinding == null) {
               Checks.throwUninitialized("binding");
               throw null;
            }

            animationView = viewBinding.animationView;
            animationView.playAnimation();
            mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new DispatchRunnable(16, this), 3000L);
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
      VibrationScreenBinding viewBinding;
      int timerMode = this.mode;
      VibrationActivity vibrationActivity = this.activity;
      switch (timerMode) {
         case 0:
            // In mode 0 the 500 ms vibration fits inside each 800 ms tick.
            vibrationActivity.vibrateFor(500L);
            vibrationActivity.repeatCount += 2;
            viewBinding = vibrationActivity.binding;
            if (viewBinding == null) {
               Checks.throwUninitialized("binding");
               throw null;
            }

            StringBuilder progressText = new StringBuilder();
            progressText.append(vibrationActivity.repeatCount);
            progressText.append(" %");
            viewBinding.percentText.setText(progressText.toString());
            break;
         default:
            // Other modes vibrate for 1000 ms per tick. In mode 1 that is longer than the 400 ms
            // tick, so each call starts before the previous vibration would end.
            vibrationActivity.vibrateFor(1000L);
            vibrationActivity.repeatCount++;
            viewBinding = vibrationActivity.binding;
            if (viewBinding == null) {
               Checks.throwUninitialized("binding");
               throw null;
            }

            StringBuilder displayText = new StringBuilder();
            displayText.append(vibrationActivity.repeatCount);
            displayText.append(" %");
            viewBinding.percentText.setText(displayText.toString());
      }

   }
}
