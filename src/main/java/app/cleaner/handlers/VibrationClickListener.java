/*
 * Handles every click on the vibration screen, with the action number chosen at construction
 * deciding which control was pressed. Actions 0 and 1 pick the normal or strong mode and restyle
 * both buttons, but only while runState is not 1. Action 3 toggles a run: it either cancels the
 * vibrator and timers and shows the done dialog, or resets the counter and starts a
 * VibrationCountDownTimer for selectedMode. Action 4 leaves the screen, and any other action plays
 * or stops the test sound, both using the activity's one MediaPlayer field.
 */
package app.cleaner.handlers;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.VibrationActivity;

import databinding.VibrationScreenBinding;
import util.Checks;

// Click handler for the vibration screen; action selects which control was clicked.
public final class VibrationClickListener implements View.OnClickListener {
   /**
    * Values 0 to 4 each have their own branch; any other value falls through to the sound toggle
    * in the default branch.
    */
   public final int action;
   /**
    * The activity's fields are both read and written here, so this state is shared with the code
    * that runs its timers and dialogs.
    */
   public final VibrationActivity host;

   public VibrationClickListener(VibrationActivity activity, int action) {
      this.action = action;
      this.host = activity;
   }

   @Override
   public final void onClick(View view) {
      Integer zero = 0;
      Integer one = 1;
      int which = this.action;
      VibrationActivity activity = this.host;
      switch(which) {
      case 0:
         // runState 1 means a run is in progress; the mode cannot change until the toggle
         // stops it.
         if (activity.runState == 1) {
            Toast.makeText(activity.context, "Service is running!", Toast.LENGTH_SHORT).show();
         } else {
            // selectedMode 0 is the normal mode; the toggle reads it to start the normal timer,
            // while any other value starts the strong one.
            activity.selectedMode = zero;
            // The chosen button gets the selected background and color while the other is reset to
            // transparent and grey, so after this branch only one button looks selected.
            activity.normalButton.setBackgroundResource(R.drawable.bg_select_vibrator);
            TextView normalLabel = activity.normalButton;
            Context normalContext = activity.context;
            normalLabel.setTextColor(normalContext.getColor(R.color.selectedColor));
            activity.strongButton.setBackgroundColor(activity.context.getColor(R.color.transparent));
            activity.strongButton.setTextColor(activity.context.getColor(R.color.black_99));
         }
         break;
      case 1:
         if (activity.runState == 1) {
            Toast.makeText(activity.context, "Service is running!", Toast.LENGTH_SHORT).show();
         } else {
            // selectedMode 1 is the strong mode, so the toggle starts the strong timer.
            activity.selectedMode = one;
            activity.strongButton.setBackgroundResource(R.drawable.bg_select_vibrator);
            TextView strongLabel = activity.strongButton;
            Context strongContext = activity.context;
            strongLabel.setTextColor(strongContext.getColor(R.color.selectedColor));
            activity.normalButton.setBackgroundColor(activity.context.getColor(R.color.transparent));
            activity.normalButton.setTextColor(activity.context.getColor(R.color.black_99));
         }
         break;
      case 2:
         activity.stopVibration();
         break;
      case 3:
         toggle: {
            boolean matches;
            try {
               matches = activity.runState == 1;
            } catch (Exception e) {
               return;
            }

            if (matches) {
               // Running: stop the vibration and both timers.
               try {
                  activity.binding.toggleButton.setText(activity.getString(R.string.start));
                  Vibrator vibrator = activity.vibrator;
                  if (vibrator != null) {
                     vibrator.cancel();
                  }

                  // Both timers are null-checked and cancelled without regard to selectedMode, so
                  // whichever one is running stops.
                  CountDownTimer strongTimer = activity.strongTimer;
                  if (strongTimer != null) {
                     strongTimer.cancel();
                  }

                  CountDownTimer normalTimer = activity.normalTimer;
                  if (normalTimer != null) {
                     normalTimer.cancel();
                  }

                  activity.lottieAnim.setVisibility(View.INVISIBLE);
                  // Setting runState back to 0 lets actions 0 and 1 change the mode again and
                  // makes the next toggle start a run.
                  activity.runState = zero;
                  activity.showAutoDoneDialog();
               } catch (Exception e) {
                  return;
               }
            } else {
               // Stopped: start the timer for the selected mode.
               startTimer: {
                  try {
                     activity.binding.toggleButton.setText(activity.getString(R.string.stop));
                     // Example: selectedMode 0 takes the first branch and builds the timer with 0;
                     // any other value, such as 1, takes the second branch and builds it with one.
                     matches = activity.selectedMode == 0;
                  } catch (Exception e) {
                     return;
                  }

                  if (matches) {
                     try {
                        // The repeat count and its on-screen text restart at 0 for each new run.
                        activity.repeatCount = 0;
                        VibrationScreenBinding binding = activity.binding;
                        if (binding != null) {
                           binding.counterText.setText("0");
                           // The other mode's timer is cancelled first, so only the newly started
                           // timer counts down.
                           CountDownTimer strongTimer = activity.strongTimer;
                           if (strongTimer != null) {
                              strongTimer.cancel();
                           }

                           activity.normalTimer = new VibrationCountDownTimer(activity, 0);
                           activity.normalTimer.start();
                        } else {
                           // A missing binding ends in a thrown exception, which the catch below
                           // absorbs, so control still reaches the step after this block.
                           Checks.throwUninitialized("binding");
                           throw null;
                        }
                     } catch (Exception e) {
                        break startTimer;
                     }
                  } else {
                     try {
                        activity.repeatCount = 0;
                        VibrationScreenBinding binding = activity.binding;
                        if (binding != null) {
                           binding.counterText.setText("0");
                           CountDownTimer normalTimer = activity.normalTimer;
                           if (normalTimer != null) {
                              normalTimer.cancel();
                           }

                           activity.strongTimer = new VibrationCountDownTimer(activity, one);
                           activity.strongTimer.start();
                        } else {
                           Checks.throwUninitialized("binding");
                           throw null;
                        }
                     } catch (Exception e) {
                     }
                  }
               }

               // Reached after either branch, even when starting a timer threw, so the animation
               // shows and runState becomes 1 whenever this path is taken.
               try {
                  activity.lottieAnim.setVisibility(View.VISIBLE);
                  activity.runState = one;
               } catch (Exception e) {
                  break toggle;
               }
            }

            return;
         }

         return;
      case 4:
         // A playing sound is stopped and released so it does not outlive the screen; a
         // replacement player is created before finish is called.
         if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mediaPlayer = MediaPlayer.create(activity.context, R.raw.testsound);
         }

         activity.finish();
         break;
      default:
         // Works as a toggle: a playing sound is stopped and swapped for a newly created player,
         // since a stopped MediaPlayer cannot start again without being prepared, while an idle
         // player starts; a failed start only prints its stack trace.
         if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.release();
            activity.mediaPlayer = MediaPlayer.create(activity.context, R.raw.testsound);
         } else {
            playback: {
               try {
                  activity.mediaPlayer.start();
               } catch (Exception e) {
                  e.printStackTrace();
                  break playback;
               }
            }
         }
      }

   }
}
