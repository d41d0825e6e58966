/*
 * Listens in on every AudioTrack write and every MediaPlayer creation under Robolectric, so tests
 * can check the app's sound without a device. The constructor registers both listeners. From then
 * on, the app's playback threads call onAudioDataWritten, while the test thread reads counts,
 * pitch and release state through synchronized methods. A probe must be made before the screen
 * under test starts. close() must run after the test, to unregister and to wait for the writing
 * threads.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Hears what the app writes to its AudioTracks (PcmAudioTrack, set in robolectric.properties,
 * passes them on): the first two seconds of samples since the start or clear(), the number of
 * writes, the threads that wrote and the tracks written to. It also keeps the media players made.
 */
final class AudioProbe implements ShadowAudioTrack.OnAudioDataWrittenListener {
    /**
     * Raw 16-bit PCM bytes, capped near 4 * 44100 bytes. At 44100 samples a second that is 88200
     * samples, or two seconds.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /**
     * Every thread that has written. joinWriters waits on a copy of this set.
     */
    private final Set<Thread> writers = new HashSet<>();
    /**
     * A set, so a track written many times is checked only once by assertReleased.
     */
    private final Set<AudioTrack> tracks = new HashSet<>();
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Counts every write, even past the cap. clear() does not reset it, so tests compare it before
     * and after an action.
     */
    private int writes;

    AudioProbe() {
        // The listener is static, so writes from any track in the process arrive here until
        // close() removes it.
        ShadowAudioTrack.addAudioDataListener(this);
        // Replaces any earlier create listener. close() sets it back to null.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Override
    public synchronized void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
        writers.add(Thread.currentThread());
        tracks.add(track);
        writes++;
        // The cap is checked before writing, so one whole write still goes in. For example, at
        // 176398 bytes a 4096-byte write is kept in full, and the size passes the cap by less than
        // one write.
        if (bytes.size() < 4 * 44100) {
            bytes.write(data, 0, data.length);
        }
    }

    synchronized int writes() {
        return writes;
    }

    synchronized int samples() {
        // Two bytes per 16-bit sample.
        return bytes.size() / 2;
    }

    synchronized boolean writtenOnMainThread() {
        return writers.contains(Looper.getMainLooper().getThread());
    }

    /** Throws unless every track written to and every player made so far is released. */
    synchronized void assertReleased() {
        for (AudioTrack track : tracks) {
            // A released track reports STATE_UNINITIALIZED, so any other state fails.
            if (track.getState() != AudioTrack.STATE_UNINITIALIZED) {
                throw new AssertionError("a track is not released");
            }
        }
        for (MediaPlayer player : players) {
            if (Shadow.<ShadowMediaPlayer>extract(player).getState() != ShadowMediaPlayer.State.END) {
                throw new AssertionError("a media player is not released");
            }
        }
    }

    synchronized void clear() {
        // Only the kept samples are dropped; the write count, threads, tracks and players stay.
        bytes.reset();
    }

    /** Frequency of the last count samples kept, from their sign flips (two per period). */
    synchronized double frequency(int count) {
        byte[] pcm = bytes.toByteArray();
        // The count must not exceed samples(). Otherwise first is negative and the indexing below
        // throws.
        int first = pcm.length / 2 - count;
        int flips = 0;
        boolean positive = true;
        for (int i = first; i < first + count; i++) {
            // Little-endian 16-bit: the low byte is masked to unsigned, and the shifted high byte
            // carries the sign. Zero counts as positive.
            boolean now = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8)) >= 0;
            // The first sample only sets the starting sign and is never counted as a flip.
            if (i > first && now != positive) {
                flips++;
            }
            positive = now;
        }
        // With count 44100 (one second), a 2000 Hz tone gives about 4000 flips: 4000 * 44100 / 2 /
        // 44100 = 2000.
        return flips * 44100.0 / 2 / count;
    }

    /** Turns the main looper until the condition holds, for at most five seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms make the five seconds. A condition already true returns at once,
        // without sleeping.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        // Checked again because the last round's idle may have made it true.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in 5 s");
        }
    }

    /** Waits for the threads that wrote so far to end (their loops must have been told to stop). */
    void joinWriters() throws InterruptedException {
        Set<Thread> threads;
        synchronized (this) {
            // Copied under the lock, then joined outside it. Writers need this monitor to finish a
            // write, so joining while holding it would stall them until each join timed out.
            threads = new HashSet<>(writers);
        }
        for (Thread thread : threads) {
            // Gives up after three seconds per thread without failing. A thread still running is
            // not reported here.
            thread.join(3000);
        }
        // Runs main-looper work that the ending threads posted, before the test goes on.
        Screens.idle();
    }

    void close() throws InterruptedException {
        // Unregistered first, so later tracks no longer feed this probe; then the writers are
        // awaited.
        ShadowAudioTrack.removeAudioDataListener(this);
        ShadowMediaPlayer.setCreateListener(null);
        joinWriters();
    }
}
