/*
 * Static helpers that write to logcat under one tag and answer permission questions for the launch
 * flow. hasAllPermissions builds on isNotificationEnabled and adds the camera and microphone
 * grants.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Logging and the permission checks the launch flow asks for.
 */
public final class AppLog {
    /**
     * Every log line uses this tag, so filtering logcat by it shows all of this output.
     */
    public static final String TAG = "SpeakerCleaner";

    /**
     * Name prefixes and names kept for the measurement code's own events.
     */
    public static final String[] prefixes = {"firebase_", "google_", "ga_"};
    public static final String[] reservedNames = {"_cmp", "_cmpx", "_err"};

    private AppLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    /**
     * True when notifications may be posted: on API 33 and up that needs POST_NOTIFICATIONS,
     * before that only the user's notification switch.
     */
    public static boolean isNotificationEnabled(Context context) {
        // On API 33 and up a missing POST_NOTIFICATIONS grant returns false at once; below 33 the
        // version test short-circuits and only the user's switch is read.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The permission screen's three grants: notifications, camera and audio recording.
     */
    public static boolean hasAllPermissions(Context context) {
        // The && chain stops at the first missing grant, so with notifications off the camera and
        // audio checks are never made.
        return isNotificationEnabled(context)
                && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only logs; the context is not read.
     */
    public static void onLanguageSupported(Context context) {
        log("checkLanguageSupport -> device language is supported");
    }
}
