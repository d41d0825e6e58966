/*
 * Static holder of the notification screen's preferences, with one read helper; a read before the
 * screen sets prefs returns the 0 default instead of failing.
 */
package com.sdk.notification;

import android.content.SharedPreferences;

/**
 * Preferences of the notification settings screen: the screen sets {@link #prefs} in onCreate,
 * and the reminder time is read back through {@link #getTimeNotification()}.
 */
public final class PreferencesUtils {
    public static final String KEY_TIME = "time_notification";
    public static final String KEY_SHOW_REMINDER = "show_reminder";

    /**
     * The screen's preferences, or null before the screen has opened.
     */
    public static SharedPreferences prefs;

    private PreferencesUtils() {
    }

    /**
     * The stored reminder time in epoch milliseconds, or 0 when none is stored.
     */
    public static long getTimeNotification() {
        if (prefs == null) {
            return 0;
        }
        // 0 is returned both before prefs is set and when the key is absent, so 0 means no stored
        // time in either case.
        return prefs.getLong(KEY_TIME, 0);
    }
}
