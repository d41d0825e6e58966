/*
 * Robolectric tests of the two tone screens, ManualCleanerActivity and ManualClenaingV2. Each test
 * turns the circular dial, checks the frequency label, starts playback, and uses AudioProbe to
 * count the written samples and measure the tone's frequency before stopping it. A new AudioProbe
 * is made for each test and closed in tearDown. setUp gives every ShadowMediaPlayer source a known
 * duration so the screens' media players can prepare. The second test also follows the screen's
 * pause and resume to ToneService starts and stops, and checks the frequency saved in the
 * fix_speaker preferences.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brivoro.ManualCleanerActivity;
import com.selnolix.ManualClenaingV2;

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

import tone.ToneService;

@RunWith(RobolectricTestRunner.class)
public class ToneScreensTest {
    private final AudioProbe audio = new AudioProbe();

    @Before
    public void setUp() {
        // Every data source gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() throws InterruptedException {
        audio.close();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void manualPlaysTheDialFrequencyUntilStopped() throws Exception {
        ActivityController<ManualCleanerActivity> controller =
                Robolectric.buildActivity(ManualCleanerActivity.class).setup();
        ManualCleanerActivity screen = controller.get();
        // The manual screen starts at 440 Hz before the dial is touched.
        assertEquals("440Hz", text(screen, R.id.txtFrequency));
        // The arc runs clockwise from 125 to 55 degrees; its top (270) is the middle, 1100 Hz.
        Screens.turnDial(screen.findViewById(R.id.mCircularSeekBar), 270);
        assertEquals("1100Hz", text(screen, R.id.txtFrequency));

        screen.findViewById(R.id.btnPlayManual).performClick();
        assertEquals("Stop", text(screen, R.id.txtAction));
        // Waits until at least 44100 samples have been written, then measures with a tolerance of
        // 11 Hz, which is 1 % of 1100.
        AudioProbe.await(() -> audio.samples() >= 44100);
        assertEquals(1100, audio.frequency(44100), 11);
        // The samples must have been written off the UI thread.
        assertFalse(audio.writtenOnMainThread());

        screen.findViewById(R.id.btnPlayManual).performClick();
        // The second click stops playback, puts the label back to Start and shows the done dialog.
        assertFalse(screen.playing);
        assertEquals("Start", text(screen, R.id.txtAction));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A second run and stop, then done closes the screen and nothing is left sounding.
        screen.findViewById(R.id.btnPlayManual).performClick();
        screen.findViewById(R.id.btnPlayManual).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertTrue(screen.isFinishing());
        // Waits for the writers to end before the screen is destroyed and the release of its audio
        // is checked.
        audio.joinWriters();
        controller.pause().stop().destroy();
        audio.assertReleased();
    }

    @Test
    public void basicPlaysTheDialFrequencyKeepsItAndGoesToTheServiceWhileAway() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ManualClenaingV2> controller = Robolectric.buildActivity(ManualClenaingV2.class).setup();
        ManualClenaingV2 screen = controller.get();
        // The basic screen starts at 165 Hz.
        assertEquals("165Hz", text(screen, R.id.playingstatus));
        // 0 degrees lies 235 of the arc's 290 degrees along: 648.3 Hz of 800.
        Screens.turnDial(screen.findViewById(R.id.mCircularSeekBar), 0);
        assertEquals("648Hz", text(screen, R.id.playingstatus));

        screen.findViewById(R.id.startmanual).performClick();
        assertEquals("Stop", text(screen, R.id.tv_playing_status));
        AudioProbe.await(() -> audio.samples() >= 44100);
        // Tolerance of 6 Hz, about 1 % of 648.
        assertEquals(648, audio.frequency(44100), 6);
        // Starting playback stores the dial's frequency under saved_freq as a whole number, 648
        // for 648.3 Hz.
        assertEquals(648, app.getSharedPreferences("fix_speaker", Context.MODE_PRIVATE).getInt("saved_freq", 0));
        // Turning the dial while it plays changes the tone.
        // 180 degrees lies 55 degrees along: 151.7 Hz.
        Screens.turnDial(screen.findViewById(R.id.mCircularSeekBar), 180);
        assertEquals("151Hz", text(screen, R.id.playingstatus));
        // Counted samples are cleared so that the next measurement, taken over two seconds of new
        // samples, sees only the new tone.
        audio.clear();
        AudioProbe.await(() -> audio.samples() >= 2 * 44100);
        // The tone is checked against the exact 151.7 Hz within 2 Hz, even though the label shows
        // 151.
        assertEquals(151.7, audio.frequency(44100), 2);

        // Pausing while playing hands the tone to ToneService as a foreground start, and resuming
        // stops that service.
        controller.pause();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ToneService.class.getName(), service.getComponent().getClassName());
        assertEquals(ToneService.ACTION_START_FOREGROUND, service.getAction());
        controller.resume();
        assertEquals(ToneService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Once playback is stopped, pausing starts no service.
        screen.findViewById(R.id.startmanual).performClick();
        assertFalse(screen.isPlaying);
        assertEquals("Start", text(screen, R.id.tv_playing_status));
        controller.pause();
        assertNull(shadowOf(app).getNextStartedService());
        // The start intent captured earlier is replayed into a real ToneService to check that it
        // posts a foreground notification.
        ToneService running = Robolectric.buildService(ToneService.class, service).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(running).getLastForegroundNotification());

        // The frequency kept at start comes back on the next visit.
        assertEquals("648Hz", text(Screens.open(ManualClenaingV2.class), R.id.playingstatus));
    }
}
