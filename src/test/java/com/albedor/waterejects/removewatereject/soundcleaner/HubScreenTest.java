/*
 * Clicks every hub button in turn and checks the screen each one starts. The mic and sound test
 * buttons open the same TestSoundAndMicActivity and differ only by the static MainScreen.testMode
 * they set, 1 for mic and 2 for sound. Back on the hub opens home and leaves the hub open.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.brivoro.GetStart2;
import com.brivoro.MainScreen;
import com.brivoro.ManualCleanerActivity;
import com.brivoro.SelectModeActivity;
import com.brivoro.TestSoundAndMicActivity;
import com.brivoro.TipsActivity;
import com.brivoro.VibrationActivity;
import com.selnolix.ManualClenaingV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdBannerLoader;

/** The hub (MainScreen) opens one screen per button. */
@RunWith(RobolectricTestRunner.class)
public class HubScreenTest {
    @Test
    public void eachButtonOpensItsScreen() {
        AdBannerLoader.delay = 0;
        MainScreen hub = Screens.open(MainScreen.class);

        click(hub, R.id.btnAuto, SelectModeActivity.class);
        click(hub, R.id.btnVibration, VibrationActivity.class);
        click(hub, R.id.btnBasic, ManualClenaingV2.class);
        click(hub, R.id.btnManual, ManualCleanerActivity.class);
        // Reset first, so the 1 after the mic button can only come from that click.
        MainScreen.testMode = 0;
        click(hub, R.id.btnTestMic, TestSoundAndMicActivity.class);
        assertEquals(1, MainScreen.testMode);
        click(hub, R.id.btnTestSound, TestSoundAndMicActivity.class);
        assertEquals(2, MainScreen.testMode);
        click(hub, R.id.tips, TipsActivity.class);
        // The back button opens home, GetStart2.
        click(hub, R.id.back, GetStart2.class);
        click(hub, R.id.settings, SettingsApplicationActivity.class);

        assertTrue(hub.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        HomeScreenTest.assertScreen(GetStart2.class, Screens.nextStarted());
        assertFalse(hub.isFinishing());
    }

    private static void click(MainScreen hub, int button, Class<?> screen) {
        hub.findViewById(button).performClick();
        // Takes the single intent the click started.
        HomeScreenTest.assertScreen(screen, Screens.nextStarted());
    }
}
