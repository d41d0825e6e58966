/*
 * Runs the app as a host would. It opens the launcher SplashActivity, waits for the screen the
 * splash starts and opens that screen. It then prints the screen's class and every visible text.
 * Finally it draws the decor view into a 1080×1920 bitmap and writes it to target/launch.png.
 * Native graphics mode makes the draw produce real pixels.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app as the host would. MyApplication starts, the launcher SplashActivity
 * opens and the main looper runs until the splash hands over; the screen reached is printed with
 * its visible texts and saved as target/launch.png. Not a test (surefire's default run skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Activity splash = Screens.open(SplashActivity.class);
        // The splash waits for consent, the remote settings and its ads; background work runs on
        // real threads, so the looper is turned until the splash starts the next screen.
        Intent next = Screens.waitForStarted();
        // No intent means the splash never handed over.
        if (next == null) {
            throw new IllegalStateException("The splash did not hand over");
        }
        // Opens the activity the intent names, so the reached screen is the one the splash chose.
        Activity reached = Screens.follow(next);
        Screens.idle();
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Screen reached: " + reached.getClass().getName());
        View root = reached.getWindow().getDecorView();
        printTexts(root);
        // Relative to the working directory. The target folder must exist, or FileOutputStream
        // throws.
        File png = new File("target/launch.png");
        // Measured and laid out at a fixed 1080×1920, so the view fills the bitmap exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The stream is closed by try-with-resources. PNG is lossless, so the quality of 100 has
        // no effect.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown also needs every ancestor visible, and empty texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        // Depth-first, in child order, so the texts print top-down as the views are nested.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
