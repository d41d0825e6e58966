/*
 * Checks the buttons of the three exit screens. Rate starts a store intent for the app's own
 * package. Leaving either finishes only the screen or, through finishAffinity, the whole task.
 * AffinityShadow, installed by @Config, records which of the two happened. Each path opens a fresh
 * screen, because leaving finishes the one before.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import com.brivoro.ExitScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

/** The exit screens leave the app, stay, or ask for a rating. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExitScreensTest.AffinityShadow.class)
public class ExitScreensTest {
    /** Robolectric's finishAffinity only marks the screen finished; this also notes the call. */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        /**
         * Each activity has its own shadow, so a fresh screen starts false.
         */
        boolean affinityFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            affinityFinished = true;
            // Calls the parent so isFinishing still becomes true, as assertLeft expects.
            super.finishAffinity();
        }
    }

    @Test
    public void exitScreenRatesLeavesOrStays() {
        ExitScreen screen = Screens.open(ExitScreen.class);
        screen.findViewById(R.id.txt_rate).performClick();
        // On ExitScreen, rating keeps the screen open.
        assertRate(screen);
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.txt_yes).performClick();
        assertLeft(screen, true);

        // A new screen, since the first is now finishing.
        screen = Screens.open(ExitScreen.class);
        screen.findViewById(R.id.txt_no).performClick();
        assertLeft(screen, false);
    }

    @Test
    public void exitAppScreensButtons() {
        ExitAppActivity app = Screens.open(ExitAppActivity.class);
        app.findViewById(R.id.rate_now).performClick();
        assertRate(app);
        assertFalse(app.isFinishing());
        app.findViewById(R.id.btnExitApp).performClick();
        assertLeft(app, true);
        app = Screens.open(ExitAppActivity.class);
        app.findViewById(R.id.not_now).performClick();
        assertLeft(app, false);

        ExitMainaActivity main = Screens.open(ExitMainaActivity.class);
        // Here the exit button reads back-to-home and not_now reads cancel.
        assertEquals(main.getString(R.string.action_backto_home), ((TextView) main.findViewById(R.id.btnExitApp)).getText().toString());
        assertEquals(main.getString(R.string.action_cancel), ((TextView) main.findViewById(R.id.not_now)).getText().toString());
        main.findViewById(R.id.rate_now).performClick();
        assertRate(main);
        // Unlike the other screens, rating here also closes the screen, with a plain finish.
        assertLeft(main, false);
        main = Screens.open(ExitMainaActivity.class);
        main.findViewById(R.id.btnExitApp).performClick();
        // Despite its back-to-home label, this button finishes the whole task.
        assertLeft(main, true);
        main = Screens.open(ExitMainaActivity.class);
        main.findViewById(R.id.not_now).performClick();
        assertLeft(main, false);
    }

    private static void assertRate(Activity screen) {
        assertEquals(Uri.parse("market://details?id=" + screen.getPackageName()), Screens.nextStarted().getData());
    }

    private static void assertLeft(Activity screen, boolean wholeApp) {
        assertTrue(screen.isFinishing());
        // True only when finishAffinity ran; false means the screen alone was finished.
        assertEquals(wholeApp, ((AffinityShadow) Shadow.extract(screen)).affinityFinished);
        // Leaving starts no further screen.
        assertNull(Screens.nextStarted());
    }
}
