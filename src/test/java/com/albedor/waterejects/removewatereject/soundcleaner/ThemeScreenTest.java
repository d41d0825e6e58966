/*
 * Robolectric tests of ThemeSetupActivity. Each test opens the screen through Screens, clicks its
 * switch, radios or buttons, and checks four things together: the stored choice read by
 * AppHelper.isDarkTheme, the checked state of all three controls, AppCompat's default night mode
 * and the root background colour. The stored choice and the night mode carry over between screens
 * opened in one test, so later steps depend on earlier clicks. assertShows and background are the
 * shared checks. The second test reruns MyApplication.onCreate to check that the stored choice is
 * applied when the app starts.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.brivoro.GetStart2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helpers.AppHelper;

/** The theme screen stores the light/dark choice and shows it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {
    /**
     * Expected ARGB colours of the root background in each theme, as read back by background().
     */
    private static final int LIGHT_BACKGROUND = 0xFFF5F7FA;
    private static final int DARK_BACKGROUND = 0xFF121212;

    @Test
    public void switchAndRadiosStoreShowAndApplyTheMode() {
        ThemeSetupActivity theme = Screens.open(ThemeSetupActivity.class);
        assertShows(theme, false);
        assertEquals(LIGHT_BACKGROUND, background(theme));

        // From light, one click stores dark and sets the default night mode to MODE_NIGHT_YES at
        // once, before any reopen.
        theme.themeSwitch.performClick();
        assertShows(theme, true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Reopening checks that a new instance loads the stored dark choice into its controls and
        // draws the dark background.
        theme = Screens.open(ThemeSetupActivity.class);
        assertShows(theme, true);
        assertEquals(DARK_BACKGROUND, background(theme));
        theme.themeSwitch.performClick();
        assertShows(theme, false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // GetStart2 also draws the light background, so the mode reaches other screens and not
        // only this one.
        assertEquals(LIGHT_BACKGROUND, background(Screens.open(GetStart2.class)));

        // Each radio is clicked on a freshly opened screen, so the check compares it against the
        // state that screen loaded with.
        theme = Screens.open(ThemeSetupActivity.class);
        theme.darkThemeRadio.performClick();
        assertShows(theme, true);
        theme = Screens.open(ThemeSetupActivity.class);
        theme.lightThemeRadio.performClick();
        assertShows(theme, false);
    }

    @Test
    public void theStoredChoiceAppliesAtTheNextStart() {
        Screens.open(ThemeSetupActivity.class).darkThemeRadio.performClick();
        // A new process starts with the system's night mode, then the app starts.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();

        assertEquals(DARK_BACKGROUND, background(Screens.open(GetStart2.class)));
        assertShows(Screens.open(ThemeSetupActivity.class), true);
    }

    @Test
    public void closeAndNext() {
        ThemeSetupActivity theme = Screens.open(ThemeSetupActivity.class);
        // Close finishes the screen and starts nothing else.
        theme.findViewById(R.id.btnExit).performClick();
        assertTrue(theme.isFinishing());
        assertNull(Screens.nextStarted());

        // Opened with no extras, next goes on to GetStart2 and finishes this screen.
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

    /**
     * Takes the first child of the content view, which is the inflated layout root; the cast
     * throws if that background is not a plain ColorDrawable.
     */
    private static int background(Activity screen) {
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((ColorDrawable) root.getBackground()).getColor();
    }

    /**
     * All four must agree: the stored choice, the switch and the dark radio match dark, and the
     * light radio is the opposite.
     */
    private static void assertShows(ThemeSetupActivity theme, boolean dark) {
        assertEquals(dark, AppHelper.isDarkTheme(theme));
        assertEquals(dark, theme.themeSwitch.isChecked());
        assertEquals(dark, theme.darkThemeRadio.isChecked());
        assertEquals(!dark, theme.lightThemeRadio.isChecked());
    }
}
