/*
 * Streams synthesized 16-bit mono PCM at 44.1 kHz. run calls fill in a loop on one reused buffer
 * and writes it to the track until running turns false or a write fails. The settings are volatile
 * and read once per buffer, so a change made from another thread takes effect on the next buffer.
 * The phase is carried across buffers, so the wave has no break at buffer edges.
 */
package tone;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Writes a sine or square wave to its AudioTrack while running. frequency and volume may change
 * while it plays; the wave keeps its phase across the change.
 */
public final class ToneThread extends Thread {
    public static final int SAMPLE_RATE = 44100;
    public final ToneController callbackHolder;
    public final AudioTrack audioTrack;
    public final int bufferSize;
    public volatile double frequency;
    public volatile double volume;
    public volatile int waveForm;
    public volatile boolean running = true;

    public ToneThread(ToneController controller, double frequency, double volume, int waveForm) {
        this.callbackHolder = controller;
        this.frequency = frequency;
        this.volume = volume;
        this.waveForm = waveForm;
        // Minimum buffer size in bytes for this rate and format.
        this.bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        this.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
    }

    /**
     * Fills samples from phase (radians) and returns the phase after them.
     */
    public static double fill(short[] samples, double phase, double frequency, double volume, int waveForm) {
        // Phase advance per sample. For example, at 165 Hz it is 2π·165/44100 ≈ 0.0235 rad, so one
        // period takes about 267 samples.
        double step = 2 * Math.PI * frequency / SAMPLE_RATE;
        // volume is clamped to 0–100 and scaled; for example, 50 gives an amplitude of about
        // 16383.
        double amplitude = Short.MAX_VALUE * Math.max(0, Math.min(100, volume)) / 100.0;
        for (int i = 0; i < samples.length; i++) {
            double value = Math.sin(phase);
            if (waveForm == 1) {
                // The sign of the sine, so a 0 Hz square is silent like a 0 Hz sine.
                value = Math.signum(value);
            }
            // value lies within −1..1 and amplitude is at most 32767, so the cast cannot overflow.
            samples[i] = (short) (value * amplitude);
            phase += step;
            // Wrapping keeps phase small so Math.sin stays precise over long runs; a single
            // subtraction is enough while step stays under 2π.
            if (phase > 2 * Math.PI) {
                phase -= 2 * Math.PI;
            }
        }
        return phase;
    }

    @Override
    public void run() {
        // Halving the byte count gives 16-bit samples, and at least 1024 samples are written per
        // loop.
        short[] samples = new short[Math.max(bufferSize / 2, 1024)];
        double phase = 0;
        try {
            audioTrack.play();
            while (running) {
                phase = fill(samples, phase, frequency, volume, waveForm);
                // A negative return is an AudioTrack error code, which ends the loop.
                if (audioTrack.write(samples, 0, samples.length) < 0) {
                    break;
                }
            }
        } catch (IllegalStateException e) {
            // The track could not play; the thread ends.
        } finally {
            // The track is released on every exit, so a finished thread cannot be reused;
            // ToneController creates a new one each time.
            audioTrack.release();
        }
    }
}
