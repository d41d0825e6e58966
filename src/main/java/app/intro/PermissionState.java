package app.intro;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import app.core.AppLog;
import app.settings.AdSettings;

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
     * Ends the intro: it is marked as seen, the home screen opens and the intro closes.
     */
    public static void getInstance(Activity activity, boolean fromActivity) {
        AppLog.log("PermissionState -> intro done, fromActivity: " + fromActivity);
        AdSettings.setIntroSetupFirstOpen(activity);
        activity.startActivity(new Intent(activity, homeActivity));
        activity.finish();
    }

    /**
     * Leaves the permission or notification screen for the home screen.
     */
    public static void handleNext(Activity activity, boolean fromActivity) {
        getInstance(activity, fromActivity);
    }
}
