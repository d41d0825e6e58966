/*
 * Dispatches every control of the notification settings screen by mode. Most branches either store
 * a choice in PreferencesUtils.prefs or send the user into a permission flow. Reminder changes go
 * straight to shared preferences with commit() and are skipped without notice when prefs has not
 * been set up. The time flow runs showTimePicker, then the dialog's callback applyTime, which
 * saves the time and updates the screen's text.
 */
package settingui;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.sdk.notification.PreferencesUtils;
import com.sdk.notification.SdkSettingNotificationActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.intro.PermissionState;

/**
 * Clicks of the notification settings screen: 0 reminder switch, 1 back, 2 skip, 3 locked
 * overlay, 4 permission switch, 5 allow button, 6 reminder time.
 */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Same request code as the screen's onRequestPermissionsResult expects.
     */
    public static final int NOTIFICATION_REQUEST_CODE = 124;

    public final SdkSettingNotificationActivity activity;
    public final int mode;
    public SettingClickListener(SdkSettingNotificationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                SharedPreferences prefs = PreferencesUtils.prefs;
                if (prefs != null) {
                    // The switch is read after the click has toggled it, so the stored value is
                    // the new state; commit() writes synchronously.
                    prefs.edit().putBoolean(PreferencesUtils.KEY_SHOW_REMINDER, activity.switchArlamTime.isChecked()).commit();
                }
                break;
            }
            case 1:
                activity.finish();
                break;
            case 2:
                // Skip hands control to the shared intro flow instead of just closing the screen.
                PermissionState.handleNext(activity, true);
                break;
            case 3:
                Toast.makeText(activity, "Please allow notification permission first!", Toast.LENGTH_SHORT).show();
                break;
            case 4:
            case 5:
                // The switch and the allow button start the same request.
                requestNotificationPermission();
                break;
            case 6:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    /**
     * API 33+ asks for POST_NOTIFICATIONS; older versions have no such permission, so the app's
     * notification settings are opened instead.
     */
    public void requestNotificationPermission() {
        // Level 33 (Android 13) is the first with the runtime POST_NOTIFICATIONS permission; the
        // result comes back to the screen with request code 124.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{"android.permission.POST_NOTIFICATIONS"}, NOTIFICATION_REQUEST_CODE);
            return;
        }
        // The settings screen needs the package extra to know which app's notification settings to
        // show.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Shows a 24-hour time picker starting at the stored reminder time, or now when none is
     * stored.
     */
    public void showTimePicker() {
        Calendar start = Calendar.getInstance();
        long stored = PreferencesUtils.getTimeNotification();
        // 0 means no time is stored. For example, a stored time of 07:30 opens the picker at
        // 07:30.
        if (stored != 0) {
            start.setTimeInMillis(stored);
        }
        // The final true puts the picker in 24-hour mode.
        new TimePickerDialog(activity, (view, hourOfDay, minute) -> applyTime(hourOfDay, minute),
                start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show();
    }

    /**
     * Stores today's date at the picked hour and minute as the reminder time and shows it as
     * HH:mm.
     */
    public void applyTime(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        // The date fields keep today's values, so the stored value is today at the picked time,
        // even if that moment has already passed.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed, so picking 7:30 stores exactly 07:30:00.000.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        SharedPreferences prefs = PreferencesUtils.prefs;
        if (prefs != null) {
            prefs.edit().putLong(PreferencesUtils.KEY_TIME, calendar.getTimeInMillis()).commit();
        }
        // The text is updated even when prefs is null and nothing was saved.
        activity.timeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime()));
    }
}
