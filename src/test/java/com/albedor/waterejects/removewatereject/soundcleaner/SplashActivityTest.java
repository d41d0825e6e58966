package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherOpensWithItsLayoutUnderMyApplication() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertSame(RuntimeEnvironment.getApplication(), MyApplication.instance);
        assertTrue(MyApplication.instance.lifecycleTracker != null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.viewLoading).getVisibility());
        assertTrue(splash.loadingText.isShown());
        assertEquals(100, splash.progressBar.getMax());
    }
}
