/*
 * Static defaults plus one preference read; prefsName names the same file as AdSettings, so both
 * see the same stored values.
 */
package config;

import android.content.Context;

import app.settings.AdSettings;

/**
 * Build-time defaults of the ad settings, used until the remote settings are stored.
 */
public final class AppConfig {
    public static int versionCode = 1;
    public static final int defaultWaterFall = 0;
    /**
     * 0 shows the app-open ad at the end of the splash, 1 goes straight on.
     */
    public static final int defaultOpenAdsMode = 0;
    public static final String prefsName = AdSettings.PREFS_NAME;

    private AppConfig() {
    }

    public static boolean useOnlyOpenAds(Context context) {
        // A missing key reads as true.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("StartAppWithOnlyOpenAds", true);
    }
}
