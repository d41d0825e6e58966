/*
 * Walks WelcomeActivity through its five pages. On each page it checks the title, content text,
 * dots, button text, skip visibility and page images. A last tap or a skip opens GetStart2 and
 * stores IntroSetupFistOpen as false in the AdSettings preferences. When the intro is opened with
 * a value extra, skipping only closes it. setUp puts the PermissionState statics and a preference
 * in place before any screen opens.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.brivoro.GetStart2;
import com.sdk.introsplash.intro.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.intro.PermissionState;
import app.settings.AdSettings;

/** The five intro pages, next / get started and skip, each ending at home with the intro done. */
@RunWith(RobolectricTestRunner.class)
public class IntroScreenTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // What the splash sets before the intro opens.
        PermissionState.homeActivity = GetStart2.class;
        PermissionState.showSkip = true;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(AdSettings.PREFS_NAME, 0);
        // commit() writes synchronously, so the value is in place before the screen opens.
        prefs.edit().putBoolean("ShowActivityPermission", false).commit();
    }

    private static void assertWentHome(WelcomeActivity intro, SharedPreferences prefs) {
        Intent next = Screens.nextStarted();
        assertEquals(GetStart2.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // The default is true, so a key that was never written fails the check.
        assertFalse(prefs.getBoolean("IntroSetupFistOpen", true));
    }

    @Test
    public void throughTheFivePagesToHome() {
        WelcomeActivity intro = Screens.open(WelcomeActivity.class);
        String[] titles = {"Welcome", "Auto Cleaner", "Manual Cleaner", "Vibration", "Test Sound"};
        int[] texts = {R.string.multi_sdk_content1, R.string.multi_sdk_content2, R.string.multi_sdk_content3,
                R.string.multi_sdk_content4, R.string.multi_sdk_content5};
        // The same button reads Next on pages 0 to 3 and Get Started on page 4.
        View next = intro.findViewById(R.id.btn_get_started);
        for (int page = 0; page < 5; page++) {
            // Lets the page change settle before it is read.
            Screens.idle();
            assertEquals(page, intro.viewPager.getCurrentItem());
            assertEquals(titles[page], intro.titleView.getText().toString());
            assertEquals(intro.getString(texts[page]), intro.contentView.getText().toString());
            assertEquals(5, intro.dotsLayout.getChildCount());
            for (int dot = 0; dot < 5; dot++) {
                Drawable image = ((ImageView) intro.dotsLayout.getChildAt(dot)).getDrawable();
                // Only the dot for the current page uses the selected drawable, checked by its
                // resource id.
                assertEquals(dot == page ? R.drawable.sdk_ads_ic_dot_selected : R.drawable.sdk_ads_ic_dot_not_select,
                        shadowOf(image).getCreatedFromResId());
            }
            boolean last = page == 4;
            assertEquals(last ? "Get Started" : "Next", intro.getStartedButton.getText().toString());
            assertEquals(last ? View.GONE : View.VISIBLE, intro.skipButton.getVisibility());
            for (int i = 0; i < intro.viewPager.getChildCount(); i++) {
                assertTrue(((ImageView) intro.viewPager.getChildAt(i)).getDrawable() instanceof BitmapDrawable);
            }
            if (!last) {
                next.performClick();
                // Next only moves the page and starts no screen.
                assertNull(Screens.nextStarted());
            }
        }
        // The flag is not yet false before the final tap.
        assertTrue(prefs.getBoolean("IntroSetupFistOpen", true));
        next.performClick();
        assertWentHome(intro, prefs);
    }

    @Test
    public void skipGoesHomeUnlessOpenedWithAValue() {
        WelcomeActivity intro = Screens.open(WelcomeActivity.class);
        intro.findViewById(R.id.btnSkip).performClick();
        assertWentHome(intro, prefs);

        // Opened with a value extra, leaving only closes the intro.
        prefs.edit().remove("IntroSetupFistOpen").commit();
        intro = Screens.open(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("value", "1"));
        intro.findViewById(R.id.btnSkip).performClick();
        assertTrue(intro.isFinishing());
        assertNull(Screens.nextStarted());
        // Still absent, so the default true comes back: this path does not write the flag.
        assertTrue(prefs.getBoolean("IntroSetupFistOpen", true));
    }
}
