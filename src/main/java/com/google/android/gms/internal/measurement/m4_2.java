package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

/**
 * Preferences of the notification settings screen (kept under this package name by the app):
 * the screen sets {@link #b} in onCreate, and the reminder time is read back through {@link #c()}.
 */
public final class m4_2 {
    public static final String KEY_TIME = "time_notification";
    public static final String KEY_SHOW_REMINDER = "show_reminder";

    /**
     * The screen's preferences, or null before the screen has opened.
     */
    public static SharedPreferences b;

    private m4_2() {
    }

    /**
     * The stored reminder time in epoch milliseconds, or 0 when none is stored.
     */
    public static long c() {
        SharedPreferences prefs = b;
        if (prefs == null) {
            return 0;
        }
        return prefs.getLong(KEY_TIME, 0);
    }
}
