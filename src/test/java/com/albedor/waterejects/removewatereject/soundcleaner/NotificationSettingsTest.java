/*
 * Robolectric tests of SdkSettingNotificationActivity. The screen keeps the reminder time in the
 * "PreferencesUtils_1" preferences under "time_notification" and shows it as HH:mm. Its time row
 * and reminder switch stay locked until the notification permission is granted through request
 * code 124. The last test covers the back and skip buttons, where skip goes to the screen held in
 * PermissionState.homeActivity.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.brivoro.GetStart2;
import com.sdk.notification.PreferencesUtils;
import com.sdk.notification.SdkSettingNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.intro.PermissionState;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private static SharedPreferences prefs() {
        // This is the file PreferencesUtils reads, so values put here before opening are what the
        // screen shows.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PreferencesUtils_1", 0);
    }

    private static String hhmm(long millis) {
        // Formats the time the way the screen does, as 24-hour HH:mm, so a time of 9:05 pm gives
        // "21:05".
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Gives today's date at the given hour and minute with seconds and milliseconds zeroed, which
     * is exactly the value a time picked in the picker is stored as, so the two can be compared
     * with equals.
     */
    private static long today(int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return at.getTimeInMillis();
    }

    @Test
    public void reminderTimeShowsNowWhenNoneIsStoredAndStoresIt() {
        // The clock is read before and after opening, and a stored time between the two readings
        // proves the screen stored "now" when nothing was stored.
        long before = System.currentTimeMillis();
        SdkSettingNotificationActivity screen = Screens.open(SdkSettingNotificationActivity.class);
        long after = System.currentTimeMillis();

        long stored = prefs().getLong("time_notification", 0);
        assertTrue(stored >= before && stored <= after);
        assertEquals(hhmm(stored), screen.timeText.getText().toString());
    }

    @Test
    public void allowingNotificationsUnlocksTheReminderTimeAndSwitch() {
        // 7:45 is stored before opening, and the screen must show it zero-padded as "07:45".
        prefs().edit().putLong("time_notification", today(7, 45)).commit();
        SdkSettingNotificationActivity screen = Screens.open(SdkSettingNotificationActivity.class);
        assertEquals("07:45", screen.timeText.getText().toString());
        // Locked: a tap on the time row only asks for the permission.
        Screens.tap(screen.findViewById(R.id.btn_reminder_time));
        assertEquals("Please allow notification permission first!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Screens.tap(screen.findViewById(R.id.btn_allow_permission));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        // Robolectric does not answer permission requests by itself, so the permission is granted
        // in the shadow and the callback is called with 0, which is PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(124, request.requestedPermissions, new int[]{0});
        assertTrue(screen.switchArlamPermission.isChecked());

        Screens.tap(screen.findViewById(R.id.btn_reminder_time));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set and then confirmed with its positive button, as a user would do.
        picker.updateTime(21, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("21:05", screen.timeText.getText().toString());
        assertEquals(today(21, 5), prefs().getLong("time_notification", 0));
        // The stored value must also come back unchanged through
        // PreferencesUtils.getTimeNotification.
        assertEquals(today(21, 5), PreferencesUtils.getTimeNotification());
        Screens.tap(screen.switchArlamTime);
        assertTrue(prefs().getBoolean("show_reminder", false));
    }

    @Test
    public void backClosesAndSkipGoesHome() {
        // homeActivity is static, so it is set before opening to decide where skip leads.
        PermissionState.homeActivity = GetStart2.class;
        SdkSettingNotificationActivity screen = Screens.open(SdkSettingNotificationActivity.class);
        screen.findViewById(R.id.buttonBackActNotification).performClick();
        assertTrue(screen.isFinishing());

        screen = Screens.open(SdkSettingNotificationActivity.class);
        screen.findViewById(R.id.buttonSkipActNotification).performClick();
        assertEquals(GetStart2.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
