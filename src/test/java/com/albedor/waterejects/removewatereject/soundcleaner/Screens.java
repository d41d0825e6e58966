package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Test helpers: open screens, turn the main looper, and follow the screens the app starts.
 */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The next screen the app asked to start, or null.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Turns the looper, letting background threads run, until the app starts a screen.
     */
    public static Intent waitForStarted() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = nextStarted();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
            idleFor(1000);
        }
        return null;
    }

    /**
     * Opens the screen an intent names, as the system would.
     */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return open(screen, intent);
    }
}
