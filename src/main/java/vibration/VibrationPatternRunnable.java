/*
 * Builds the gap/pulse timing array once. Each run then vibrates that pattern and reposts itself
 * for the pattern's full length, reading AutoCleanerDiamondActivity's static state every time.
 */
package vibration;

import android.os.VibrationEffect;

import com.brivoro.AutoCleanerDiamondActivity;

/**
 * Diamond mode's vibration: a burst of short pulses, repeated by posting itself again while the
 * diamond cleaner plays.
 */
public final class VibrationPatternRunnable implements Runnable {
    public static final long PULSE_MS = 300L;
    public static final long GAP_MS = 200L;
    public final int pulses;
    public final long[] pattern;

    public VibrationPatternRunnable(int pulses) {
        this.pulses = pulses;
        // Off/on pairs: a gap, then a pulse, pulses times.
        this.pattern = new long[pulses * 2];
        for (int i = 0; i < pulses; i++) {
            pattern[i * 2] = GAP_MS;
            pattern[i * 2 + 1] = PULSE_MS;
        }
    }

    @Override
    public void run() {
        // The loop ends itself on the first run after playing turns false or the vibrator becomes
        // null.
        if (!AutoCleanerDiamondActivity.playing || AutoCleanerDiamondActivity.vibrator == null) {
            return;
        }
        // A repeat index of -1 plays the waveform once; the repetition comes from reposting.
        AutoCleanerDiamondActivity.vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        // The delay equals the pattern length. For example, 3 pulses give 3 × 500 = 1500 ms, so
        // the bursts run back to back.
        AutoCleanerDiamondActivity.postHandler.postDelayed(this, pulses * (PULSE_MS + GAP_MS));
    }
}
