/*
 * Static fields hold the first-run switches across screens. The exit path runs from handleNext to
 * getInstance to AdBannerLoader.load, whose listener is ActionHandler 17, so any one-shot
 * AdBannerLoader.delay set beforehand also delays this exit.
 */
package app.intro;

import android.app.Activity;

import java.util.ArrayList;

import ads.AdBannerLoader;
import app.core.ActionHandler;
import app.core.AppLog;

/**
 * Settings of the first-run flow (language, intro, permission screens) that the splash fills in,
 * and the step that leaves it for the home screen.
 */
public final class PermissionState {
    public static boolean showLanguage = true;
    public static boolean showIntro = true;
    public static boolean showPermission = false;
    public static int introType = 1;
    /**
     * Columns of the language grid.
     */
    public static int spanCount = 2;
    public static ArrayList<IntroPage> introPages = new ArrayList<>();
    public static boolean showSkip = true;
    /**
     * When set, the permission screen waits for the next button once all grants are in.
     */
    public static boolean allDone = false;
    public static Class<?> homeActivity;

    private PermissionState() {
    }

    /**
     * Ends the intro after its ad step: ActionHandler 17 marks it as seen, opens the home screen
     * and closes the intro.
     */
    public static void getInstance(Activity activity, boolean fromActivity) {
        AppLog.log("PermissionState -> intro done, fromActivity: " + fromActivity);
        // The activity goes to the ActionHandler so that handler can start the next screen from it
        // and close it.
        AdBannerLoader.load(activity, true, new ActionHandler(17, activity));
    }

    /**
     * Leaves the permission or notification screen for the home screen.
     */
    public static void handleNext(Activity activity, boolean fromActivity) {
        // Both entry points behave alike; fromActivity only reaches the log line.
        getInstance(activity, fromActivity);
    }
}
