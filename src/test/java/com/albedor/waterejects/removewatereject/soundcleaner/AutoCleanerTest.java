/*
 * Drives the mode picker and the three auto-cleaner screens, Normal, Gold and Diamond. For each
 * screen it checks the pitch of the written sound through AudioProbe, that the sound is written
 * off the main thread, the vibrator state and the done dialog. It then checks that closing the
 * screen releases every track and player. setUp makes a fresh probe, gives every media player a
 * 1000 ms duration and clears Diamond's static playing flag. tearDown clears the flag again and
 * closes the probe, so no writing thread outlives the test.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.TextView;

import com.brivoro.AutoCleanerActivity;
import com.brivoro.AutoCleanerDiamondActivity;
import com.brivoro.AutoCleanerGoldActivity;
import com.brivoro.SelectModeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class AutoCleanerTest {
    /**
     * A single back-key down event, reused for every press passed straight to onKeyDown.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    private AudioProbe audio;
    private ShadowVibrator vibrator;

    @Before
    public void setUp() {
        // Static, so a run left over by another test would otherwise carry into this one.
        AutoCleanerDiamondActivity.playing = false;
        audio = new AudioProbe();
        // Every media source reports a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The app's vibrator shadow, read by the Gold and Diamond tests.
        vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));
    }

    @After
    public void tearDown() throws InterruptedException {
        AutoCleanerDiamondActivity.playing = false;
        audio.close();
    }

    private static int percent(TextView text) {
        // Turns progress text such as "42%" into 42. Any other non-digit text makes parseInt
        // throw.
        return Integer.parseInt(text.getText().toString().replace("%", ""));
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog gives null when no dialog has been shown, and that fails here as well.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void modePickerOpensTheThreeCleaners() {
        SelectModeActivity picker = Screens.open(SelectModeActivity.class);
        int[] buttons = {R.id.btnNormal, R.id.btnGold, R.id.btnDiamond};
        Class<?>[] screens = {AutoCleanerActivity.class, AutoCleanerGoldActivity.class, AutoCleanerDiamondActivity.class};
        String[] names = {"Normal Mode", "Gold Mode", "Diamond Mode"};
        for (int i = 0; i < 3; i++) {
            // Each click starts one intent, which nextStarted takes before the next button is
            // clicked.
            picker.findViewById(buttons[i]).performClick();
            Screens.idle();
            Intent next = Screens.nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // All three modes carry the same HzMode extra. Only the target class and modeName tell
            // them apart.
            assertEquals(2200, next.getIntExtra("HzMode", 0));
            assertEquals(names[i], next.getStringExtra("modeName"));
        }
        picker.findViewById(R.id.back).performClick();
        assertTrue(picker.isFinishing());
    }

    /** Closes the screen, once its run has ended, and checks that its sound is released. */
    private void closeReleasesTheSound(ActivityController<?> controller) throws InterruptedException {
        // The screen must already have finished itself, by back or done, before the lifecycle is
        // wound down.
        assertTrue(controller.get().isFinishing());
        // Writers are awaited before destroy, so assertReleased sees the final state of every
        // track.
        audio.joinWriters();
        controller.pause().stop().destroy();
        audio.assertReleased();
    }

    @Test
    public void normalPlaysItsSineRisesAndStopsToTheDoneDialogThatRestarts() throws Exception {
        ActivityController<AutoCleanerActivity> controller =
                Robolectric.buildActivity(AutoCleanerActivity.class).setup();
        AutoCleanerActivity screen = controller.get();
        screen.playButton.performClick();
        AudioProbe.await(() -> percent(screen.progressText) >= 2);
        assertEquals("Speaker cleaning in progress...", screen.startText.getText().toString());
        assertEquals("Stop", screen.playButton.getText().toString());
        assertTrue(screen.seekBar.getProgress() >= 2);
        // frequency(44100) reads the last second of sound, so at least 44100 samples must be kept
        // by now. The tone must be 2000 Hz within 10.
        assertEquals(2000, audio.frequency(44100), 10);
        // The sound comes from a background thread.
        assertFalse(audio.writtenOnMainThread());

        screen.playButton.performClick();
        Dialog done = shownDialog();
        // Waiting for the stopped run's threads means later write counts come only from the
        // restart.
        audio.joinWriters();
        assertEquals("Speaker cleaning stopped.", screen.startText.getText().toString());
        assertEquals("Start", screen.playButton.getText().toString());

        int before = audio.writes();
        done.findViewById(R.id.restart).performClick();
        assertFalse(done.isShowing());
        // New writes prove a new run began, and the progress check shows the bar moves again.
        AudioProbe.await(() -> audio.writes() > before && percent(screen.progressText) >= 1);
        assertEquals("Speaker cleaning in progress...", screen.startText.getText().toString());

        // Back while it runs stops it; back when idle leaves.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        // Stopping again shows a new dialog, not the first one.
        assertNotSame(done, shownDialog());
        assertFalse(screen.playing);
        assertFalse(screen.isFinishing());
        // A second back, now idle, finishes the screen, which closeReleasesTheSound requires.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        closeReleasesTheSound(controller);
    }

    @Test
    public void goldPlaysItsSquareWaveAndVibratesUntilBackStopsIt() throws Exception {
        ActivityController<AutoCleanerGoldActivity> controller =
                Robolectric.buildActivity(AutoCleanerGoldActivity.class).setup();
        AutoCleanerGoldActivity screen = controller.get();
        screen.playButton.performClick();
        AudioProbe.await(() -> percent(screen.progressText) >= 2);
        // A square wave also flips sign twice per period, so the same count gives 1002 within 10.
        assertEquals(1002, audio.frequency(44100), 10);
        assertTrue(vibrator.isVibrating());
        // The vibration was started for 15000 ms.
        assertEquals(15000, vibrator.getMilliseconds());

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        Dialog done = shownDialog();
        // Back stops the vibration as well as the sound, and the screen stays open.
        assertFalse(vibrator.isVibrating());
        assertFalse(screen.isFinishing());
        done.findViewById(R.id.done).performClick();
        closeReleasesTheSound(controller);
    }

    @Test
    public void diamondPlaysItsSquareWaveAndRepeatsItsPatternUntilPaused() throws Exception {
        ActivityController<AutoCleanerDiamondActivity> controller =
                Robolectric.buildActivity(AutoCleanerDiamondActivity.class).setup();
        AutoCleanerDiamondActivity screen = controller.get();
        screen.playButton.performClick();
        // The pattern may be set after the first progress, so both are awaited.
        AudioProbe.await(() -> percent(screen.progressText) >= 1 && vibrator.getPattern() != null);
        assertEquals(2004, audio.frequency(44100), 10);
        // 200 + 300 three times gives 1500 ms, the length the next comment relies on.
        assertArrayEquals(new long[] {200, 300, 200, 300, 200, 300}, vibrator.getPattern());
        // One pattern lasts 1.5 s: still vibrating after that only if it was posted again.
        Screens.idleFor(1600);
        assertTrue(vibrator.isVibrating());
        // 3.1 s in all, longer than two patterns, so the repeat keeps being posted.
        Screens.idleFor(1500);
        assertTrue(vibrator.isVibrating());

        // Pausing the screen ends the run and shows the done dialog.
        controller.pause();
        Dialog done = shownDialog();
        // Lets main-looper work posted by the pause run before the static flag is read.
        Screens.idle();
        assertFalse(AutoCleanerDiamondActivity.playing);
        assertFalse(vibrator.isVibrating());
        // Two more pattern lengths pass with no vibration, so nothing left posted restarts it.
        Screens.idleFor(3000);
        assertFalse(vibrator.isVibrating());
        // Resumed again, so the pause, stop and destroy in closeReleasesTheSound start from a
        // resumed screen.
        controller.resume();
        done.findViewById(R.id.done).performClick();
        closeReleasesTheSound(controller);
    }
}
