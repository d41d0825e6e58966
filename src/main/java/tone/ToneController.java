/*
 * Holds the tone settings and owns at most one ToneThread at a time. start copies the current
 * settings into a new thread.
 */
package tone;

/**
 * Settings of the basic cleaner's tone and the thread that plays it. frequency is in Hz, volume in
 * percent; waveForm 0 is a sine and 1 a square wave.
 */
public final class ToneController {
    public float frequency = 165f;
    public double volume = 100.0;
    public int waveForm = 0;
    public ToneThread toneThread;
    /**
     * Cleared by the basic cleaner when it stops the tone; nothing runs it.
     */
    public Runnable callback;

    /**
     * Starts a tone thread with the current settings, replacing a running one.
     */
    public void start() {
        // Stopping first keeps two threads from writing audio at the same time.
        stop();
        toneThread = new ToneThread(this, frequency, volume, waveForm);
        toneThread.start();
    }

    public void stop() {
        ToneThread thread = toneThread;
        if (thread != null) {
            // Clearing running ends the thread's write loop, and interrupt is sent as well. The
            // thread releases its own AudioTrack when it exits.
            thread.running = false;
            thread.interrupt();
            toneThread = null;
        }
    }
}
