/*
 * Click handler for the theme settings screen, keyed by a mode fixed at construction. Mode 0
 * toggles the stored dark-theme preference, 1 forces dark, and 2 forces light. Each of these first
 * three modes then resyncs the two radios and the switch and recreates the activity. Mode 3 closes
 * the screen. Any other value may first open the start screen, then closes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.ThemeSetupActivity;
import com.brivoro.GetStart2;

import helpers.AppHelper;

public final class ThemeSetupClickListener implements View.OnClickListener {
    public final int mode;
    public final ThemeSetupActivity activity;

    public ThemeSetupClickListener(ThemeSetupActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The toggle flips whatever isDarkTheme currently reports, so dark becomes light
                // and light becomes dark.
                if (AppHelper.isDarkTheme(activity.context)) {
                    AppHelper.setDarkTheme(activity.context, false);
                } else {
                    AppHelper.setDarkTheme(activity.context, true);
                }
                // The controls are re-read from the stored preference rather than the value just
                // written, so they always match isDarkTheme and exactly one radio ends up checked.
                activity.darkThemeRadio.setChecked(AppHelper.isDarkTheme(activity.context));
                activity.lightThemeRadio.setChecked(!AppHelper.isDarkTheme(activity.context));
                activity.themeSwitch.setChecked(AppHelper.isDarkTheme(activity.context));
                // Recreating the activity rebuilds the screen after the preference change.
                activity.recreate();
                break;
            case 1:
                AppHelper.setDarkTheme(activity.context, true);
                activity.darkThemeRadio.setChecked(AppHelper.isDarkTheme(activity.context));
                activity.lightThemeRadio.setChecked(!AppHelper.isDarkTheme(activity.context));
                activity.themeSwitch.setChecked(AppHelper.isDarkTheme(activity.context));
                activity.recreate();
                break;
            case 2:
                AppHelper.setDarkTheme(activity.context, false);
                activity.darkThemeRadio.setChecked(AppHelper.isDarkTheme(activity.context));
                activity.lightThemeRadio.setChecked(!AppHelper.isDarkTheme(activity.context));
                activity.themeSwitch.setChecked(AppHelper.isDarkTheme(activity.context));
                activity.recreate();
                break;
            case 3:
                activity.finish();
                break;
            default:
                // With themeValue "-1", the start screen is opened before this screen finishes.
                // Any other value only finishes.
                if (activity.themeValue.equalsIgnoreCase("-1")) {
                    activity.startActivity(new Intent(activity.context, GetStart2.class));
                }
                activity.finish();
                break;
        }
    }
}
