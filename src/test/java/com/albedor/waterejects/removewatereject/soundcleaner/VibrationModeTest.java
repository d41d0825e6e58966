/*
 * Robolectric tests of VibrationActivity's normal and strong modes. start picks a mode and presses
 * start. The test then advances the clock through the 40 s run, checking the vibrator's pulse
 * length, the percent label, the celebration view and the delayed move to MainScreen. The
 * ShadowVibrator field reads the application's vibrator, so every screen in a test reports through
 * it. The second test stops a run midway, checks the toast and the done dialog, restarts from the
 * dialog, and finally closes the screen, using AudioProbe to check that its sounds were released.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.brivoro.MainScreen;
import com.brivoro.VibrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibrationModeTest {
    private final ShadowVibrator vibrator =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));

    private static String percent(VibrationActivity screen) {
        return ((TextView) screen.findViewById(R.id.txt_increment)).getText().toString();
    }

    /**
     * Selects the mode, presses start and lets pending work run, so the first pulse has been
     * issued when this returns.
     */
    private ActivityController<VibrationActivity> start(int mode) {
        ActivityController<VibrationActivity> controller = Robolectric.buildActivity(VibrationActivity.class).setup();
        controller.get().findViewById(mode).performClick();
        controller.get().findViewById(R.id.ic_start).performClick();
        Screens.idle();
        return controller;
    }

    /** Runs a mode through its 40 s and checks its steps, pulse and the way back to the hub. */
    private void runsToTheHub(int mode, long tickMs, String firstTicks, long pulseMs, long hubDelayMs) {
        VibrationActivity screen = start(mode).get();
        // The first pulse length tells the modes apart: 500 ms for normal, 1000 ms for strong.
        assertEquals(pulseMs, vibrator.getMilliseconds());
        assertTrue(vibrator.isVibrating());
        Screens.idleFor(tickMs);
        assertEquals(firstTicks, percent(screen));
        Screens.idleFor(40000 - tickMs);
        assertEquals("100 %", percent(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.celebration_view).getVisibility());
        // MainScreen must start exactly hubDelayMs after the run ends: nothing at 10 ms before,
        // the intent at the delay itself.
        Screens.idleFor(hubDelayMs - 10);
        assertNull(Screens.nextStarted());
        Screens.idleFor(10);
        Intent hub = Screens.nextStarted();
        assertEquals(MainScreen.class.getName(), hub.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void normalAndStrongTickTheirPercentAndEndOnTheHub() {
        // Normal ticks every 800 ms and waits 1000 ms before the hub; strong ticks every 400 ms
        // and waits 3000 ms.
        runsToTheHub(R.id.normalVibration, 800, "4 %", 500, 1000);
        runsToTheHub(R.id.strongVibration, 400, "2 %", 1000, 3000);
    }

    @Test
    public void startWhileRunningStopsToTheDoneDialogWhoseRestartRunsAgain() throws InterruptedException {
        AudioProbe sound = new AudioProbe();
        // Gives the screen's media players a 1000 ms duration and no preparation delay so they can
        // prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<VibrationActivity> controller = start(R.id.strongVibration);
        VibrationActivity screen = controller.get();
        // Picking another mode while a run is going is refused with a toast.
        screen.findViewById(R.id.normalVibration).performClick();
        assertEquals("Service is running!", ShadowToast.getTextOfLatestToast());

        // Start during a run stops it: the done dialog shows, vibration ends and the label goes
        // back to Start.
        screen.findViewById(R.id.ic_start).performClick();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertFalse(vibrator.isVibrating());
        assertEquals("Start", ((TextView) screen.findViewById(R.id.txt_start)).getText().toString());
        String stoppedAt = percent(screen);
        // Two more seconds of clock leave the percent unchanged, which proves the ticks stopped
        // with the run.
        Screens.idleFor(2000);
        assertEquals(stoppedAt, percent(screen));

        // Restart begins from zero: after the first 400 ms strong tick, the label reads 2 % again.
        done.findViewById(R.id.restart).performClick();
        Screens.idle();
        Screens.idleFor(400);
        assertFalse(done.isShowing());
        assertEquals("2 %", percent(screen));
        assertTrue(vibrator.isVibrating());

        // A second stop, then done closes the screen and its test sounds are released.
        screen.findViewById(R.id.ic_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        sound.assertReleased();
        sound.close();
    }
}
