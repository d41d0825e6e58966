/*
 * Static helpers shared by the tests. Robolectric's main looper only moves when idle or idleFor is
 * called, so every touch helper idles before and after. That way layout is done before the touch,
 * and work posted by the touch runs before the test checks anything. Started screens are only
 * recorded, and nextStarted takes them off the queue one at a time.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Test helpers: open screens, touch them, turn the main looper, and follow the screens the app
 * starts.
 */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> screen) {
        // setup runs the activity through create, start, postCreate, resume and visible, so the
        // screen is ready for touches when it is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Unlike idle, this also moves the looper's clock forward, so delayed work due within that
        // time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The next screen the app asked to start, or null.
     */
    public static Intent nextStarted() {
        // Each call removes the intent it returns, so a second call gives the next started screen
        // or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Turns the looper, letting background threads run, until the app starts a screen.
     */
    public static Intent waitForStarted() throws InterruptedException {
        // The loop gives up after 200 rounds. Each round sleeps 20 ms of real time so background
        // threads can work, then moves the looper 1000 ms ahead. That is about 4 s of real time
        // and 200 s of looper time before it returns null.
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
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return open(screen, intent);
    }

    /**
     * A finger put down at (fromX, fromY) in the view, moved to (toX, toY) and lifted. The events
     * go to the view's window, so whatever lies on top at that point gets them.
     */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        idle();
        int[] at = new int[2];
        // Turns view coordinates into window coordinates, so a view at (100, 300) with fromX 20
        // gets its events at x 120.
        view.getLocationInWindow(at);
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        // All three events share the same down time, with the move at +50 ms and the lift at +100
        // ms, so the view sees them as one gesture.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + fromX, at[1] + fromY, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, at[0] + toX, at[1] + toY, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, at[0] + toX, at[1] + toY, 0));
        idle();
    }

    /**
     * A tap on the middle of the view.
     */
    public static void tap(View view) {
        idle();
        // A tap is a drag whose end is its start, so the finger never moves.
        drag(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /**
     * A drag on a round dial from its left side to the point at degrees clockwise from its right.
     */
    public static void turnDial(View dial, double degrees) {
        idle();
        // The radius is 0.4 of the width, which keeps both points inside the dial. For a 200 px
        // dial the radius is 80 and the drag starts at x 20. At 90 degrees it ends at (100, y +
        // 80), below the centre, because y grows downward.
        float radius = dial.getWidth() * 0.4f;
        float x = dial.getWidth() / 2f;
        float y = dial.getHeight() / 2f;
        drag(dial, x - radius, y, x + (float) (radius * Math.cos(Math.toRadians(degrees))),
                y + (float) (radius * Math.sin(Math.toRadians(degrees))));
    }
}
