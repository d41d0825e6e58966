/*
 * A single Robolectric test of MultiSdkThankYouActivity: two text views carry an animation once
 * created, and the screen finishes itself 3000 ms after onCreate.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.sdk.extiapp.MultiSdkThankYouActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThankYouScreenTest {
    @Test
    public void animatesItsTextAndClosesItselfAfterThreeSeconds() {
        ActivityController<MultiSdkThankYouActivity> opening = Robolectric.buildActivity(MultiSdkThankYouActivity.class).create();
        // The clock is read right after create, which is where the 3000 ms are counted from.
        long opened = SystemClock.uptimeMillis();
        MultiSdkThankYouActivity screen = opening.get();
        // Robolectric plays the animations out on the first draw (moving its clock), so they are
        // looked at before it and the wait is counted from onCreate.
        assertNotNull(screen.findViewById(R.id.tv_thankyou_container).getAnimation());
        assertNotNull(screen.findViewById(R.id.tv_thankyou_2).getAnimation());
        opening.start().postCreate(null).resume().visible();

        // Idles for whatever is left of 2900 ms after opening, after drawing has moved the clock.
        // If drawing took 400 ms, this idles 2500 ms, and the next 100 ms then reach 3000.
        Screens.idleFor(opened + 2900 - SystemClock.uptimeMillis());
        assertFalse(screen.isFinishing());
        Screens.idleFor(100);
        assertTrue(screen.isFinishing());
    }
}
