/*
 * Click listener for the basic cleaner, where action selects between back and the play toggle. It
 * drives the activity's public fields directly, so the tone, the flags and the views are state
 * shared with the activity.
 */
package click;

import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.selnolix.ManualClenaingV2;

/**
 * Buttons of the basic cleaner: 0 starts or stops the tone, 1 goes back.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Volume of a started tone, in percent.
     */
    public static final double VOLUME_FULL = 100.0;
    public final ManualClenaingV2 activity;
    public final int action;

    public ClickHandler(ManualClenaingV2 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ManualClenaingV2 screen = this.activity;
        if (action == 1) {
            // Stopping before finish keeps the tone from outliving the screen.
            screen.stopPlayback();
            screen.finish();
            return;
        }
        // isPlaying makes the same button a toggle: a tap while playing only stops.
        if (screen.isPlaying) {
            screen.stopPlayback();
            return;
        }
        // The dial's frequency is played and kept for the next visit.
        screen.freq = (int) screen.mCircularSeekBar.getProgress();
        // apply writes in the background, so the click does not wait on storage.
        screen.prefeditor.putInt("saved_freq", screen.freq).apply();
        screen.mTone.frequency = screen.freq;
        screen.mTone.volume = VOLUME_FULL;
        screen.mTone.start();
        screen.isPlaying = true;
        screen.rippleBackground.startRippleAnimation();
        screen.animation(screen.speakerimage);
        screen.playingstatus.setText(screen.getText(R.string.stop));
    }
}
