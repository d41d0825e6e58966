/*
 * Checks LanguageStartActivity. It lists 12 rows, and tapping a row stores its code through
 * AdSettings and marks only that row. Done with no pick shows a toast and stays. Done after a pick
 * opens WelcomeActivity, or, when opened with a value extra, sets result 1002 with "OK" and
 * finishes. A notice shows when the default locale's language is not in the list. The default
 * locale is restored after each test.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sdk.introsplash.intro.WelcomeActivity;
import com.sdk.introsplash.language.LanguageStartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.settings.AdSettings;

/** The language picker: its rows, the done button's rules and the unsupported-language notice. */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {
    /**
     * Captured when the test instance is made, before any test changes the default.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    private static void tapRow(LanguageStartActivity screen, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // rows tapped must be bound.
        screen.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the click's main-looper work finish before the checks.
        Screens.idle();
    }

    private static String stored() {
        return AdSettings.getLanguageSelected(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pickAndDoneOpensIntro() {
        LanguageStartActivity screen = Screens.open(LanguageStartActivity.class);
        Screens.idle();
        assertEquals(12, screen.recyclerView.getAdapter().getItemCount());

        tapRow(screen, 3);
        assertEquals("fr", stored());
        // Only the tapped row is selected.
        assertTrue(screen.recyclerView.findViewHolderForAdapterPosition(3).itemView.isSelected());
        assertFalse(screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.isSelected());
        screen.findViewById(R.id.iv_done).performClick();

        Intent next = Screens.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneNeedsAPickAndWithValueExtraReturns1002() {
        LanguageStartActivity screen = Screens.open(LanguageStartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanguageStartActivity.class).putExtra("value", "2"));
        Screens.idle();

        // No row picked yet, so done shows a toast, stays and starts nothing.
        screen.findViewById(R.id.iv_done).performClick();
        assertEquals("Please select display language!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(Screens.nextStarted());

        tapRow(screen, 11);
        assertEquals("ja", stored());
        screen.findViewById(R.id.iv_done).performClick();
        // With the value extra, done returns a result instead of starting a screen.
        assertEquals(1002, shadowOf(screen).getResultCode());
        assertEquals("OK", shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertTrue(screen.isFinishing());
        assertNull(Screens.nextStarted());
    }

    @Test
    public void notSupportedNoticeFollowsTheDeviceLanguage() {
        Locale.setDefault(new Locale("ru", "RU"));
        View notice = Screens.open(LanguageStartActivity.class).findViewById(R.id.tvNotSupport);
        assertEquals(View.VISIBLE, notice.getVisibility());

        // A region variant of a listed language is supported.
        Locale.setDefault(new Locale("pt", "BR"));
        // Each open reads the default locale again; "pt" is matched whatever the country.
        notice = Screens.open(LanguageStartActivity.class).findViewById(R.id.tvNotSupport);
        assertEquals(View.GONE, notice.getVisibility());
    }
}
