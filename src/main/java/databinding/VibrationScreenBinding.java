/*
 * Plain holder that its caller fills with views already found; unlike ActivityManualBinding, it
 * does no lookup itself.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the vibration screen that its code keeps. percentText and counterText are the same
 * increment text.
 */
public final class VibrationScreenBinding {
    public final RelativeLayout container;
    public final LottieAnimationView animationView;
    public final RelativeLayout startButton;
    public final TextView percentText;
    public final TextView counterText;
    public final TextView toggleButton;

    public VibrationScreenBinding(RelativeLayout root, LottieAnimationView celebrationView, RelativeLayout startButton,
                                  TextView incrementText, TextView startText) {
        this.container = root;
        this.animationView = celebrationView;
        this.startButton = startButton;
        this.percentText = incrementText;
        // Same view as percentText, so setting text through either field replaces what the other
        // showed.
        this.counterText = incrementText;
        this.toggleButton = startText;
    }
}
