package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.brivoro.GetStart2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import helpers.AppHelper;

/** J18: the theme screen stores the light/dark choice and shows it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {
    @After
    public void systemTheme() {
        // The night mode is process-wide; later tests start from the system's.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void switchAndRadiosStoreAndShowTheMode() {
        ThemeSetupActivity theme = Screens.open(ThemeSetupActivity.class);
        assertShows(theme, false);

        theme.themeSwitch.performClick();
        assertShows(theme, true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        theme = Screens.open(ThemeSetupActivity.class);
        assertShows(theme, true);
        theme.themeSwitch.performClick();
        assertShows(theme, false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        theme = Screens.open(ThemeSetupActivity.class);
        theme.darkThemeRadio.performClick();
        assertShows(theme, true);
        theme = Screens.open(ThemeSetupActivity.class);
        theme.lightThemeRadio.performClick();
        assertShows(theme, false);
    }

    @Test
    public void closeAndNext() {
        ThemeSetupActivity theme = Screens.open(ThemeSetupActivity.class);
        theme.findViewById(R.id.btnExit).performClick();
        assertTrue(theme.isFinishing());
        assertNull(Screens.nextStarted());

        theme = Screens.open(ThemeSetupActivity.class);
        theme.findViewById(R.id.nextActionMainHome).performClick();
        HomeScreenTest.assertScreen(GetStart2.class, Screens.nextStarted());
        assertTrue(theme.isFinishing());

        // Opened from elsewhere (with a value), next only closes the screen.
        theme = Screens.open(ThemeSetupActivity.class,
                new Intent(theme, ThemeSetupActivity.class).putExtra("value", "1"));
        theme.findViewById(R.id.nextActionMainHome).performClick();
        assertNull(Screens.nextStarted());
        assertTrue(theme.isFinishing());
    }

    private static void assertShows(ThemeSetupActivity theme, boolean dark) {
        assertEquals(dark, AppHelper.isDarkTheme(theme));
        assertEquals(dark, theme.themeSwitch.isChecked());
        assertEquals(dark, theme.darkThemeRadio.isChecked());
        assertEquals(!dark, theme.lightThemeRadio.isChecked());
    }
}
