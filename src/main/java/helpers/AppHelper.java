/*
 * Two concerns share this helper. Instance methods open store pages for the held activity, trying
 * the market: scheme first and the web address second. Static methods read and write the
 * dark-theme flag in the ad settings preferences file, and the setter also applies the choice
 * through AppCompatDelegate.
 */
package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.settings.AdSettings;

/**
 * Store links (rate this app, more apps by the developer) and the saved light/dark theme choice.
 */
public final class AppHelper {
    /**
     * Boolean key in the AdSettings.PREFS_NAME file; when it is absent the light theme is assumed.
     */
    public static final String KEY_DARK_THEME = "DarkTheme";

    public final Activity activity;

    public AppHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens this app's store page, in the store app if there is one, else in the browser.
     */
    public void showAppRate() {
        String pkg = activity.getPackageName();
        openStore("market://details?id=" + pkg,
                "https://play.google.com/store/apps/details?id=" + pkg);
    }

    /**
     * Opens the store's list of apps by this developer; the app name stands for the developer.
     */
    public void showMoreApps() {
        // Uri.encode escapes spaces and other special characters in the name, so a name with a
        // space stays a single query value.
        String publisher = Uri.encode(activity.getString(R.string.app_name));
        openStore("market://search?q=pub:" + publisher,
                "https://play.google.com/store/search?q=pub:" + publisher);
    }

    /**
     * Starts ACTION_VIEW on the store link, falling back to the web link when no app takes it.
     */
    public void openStore(String marketUrl, String webUrl) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught. If no browser handles the web link either,
            // this second startActivity throws to the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    /**
     * Only reads the flag; unlike setDarkTheme it does not change the night mode.
     */
    public static boolean isDarkTheme(Context context) {
        return context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_DARK_THEME, false);
    }

    /**
     * Saves the choice and applies it app-wide at once (open screens are recreated).
     */
    public static void setDarkTheme(Context context, boolean dark) {
        // apply() writes asynchronously, so the mode change below does not wait for the disk
        // write.
        context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_DARK_THEME, dark).apply();
        AppCompatDelegate.setDefaultNightMode(dark
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
