/*
 * Robolectric tests of RequestPermissionActivity. Each of its three switches requests one
 * permission under its own code: notification 124, camera 125 and audio 126. answer plays out the
 * tap, checks the request and delivers the system's result. The static PermissionState fields are
 * reset before each test, so every test starts from the same flow whatever a previous test set.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.brivoro.GetStart2;
import com.sdk.notification.SdkSettingNotificationActivity;
import com.sdk.permission.RequestPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.intro.PermissionState;
import app.settings.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    private static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * Each array has one element, to match a request made for a single permission.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED};

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void flow() {
        PermissionState.allDone = false;
        PermissionState.homeActivity = GetStart2.class;
    }

    // Taps the switch, checks the request it makes and answers it as the system would.
    private static void answer(RequestPermissionActivity screen, View toggle, int code, String permission, int[] result) {
        toggle.performClick();
        // Taking this intent off the queue means later nextStarted calls see only the screens the
        // app starts afterwards.
        Screens.nextStarted(); // the system's permission dialog
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        // The result is compared by identity, so only the GRANTED constant, and not an equal
        // array, grants the permission in the shadow.
        if (result == GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // Robolectric does not deliver the result, so the screen's callback is called by hand.
        screen.onRequestPermissionsResult(code, request.requestedPermissions, result);
    }

    @Test
    public void grantedResultChecksItsSwitchAndMovesOnOnceAllAreIn() {
        RequestPermissionActivity screen = Screens.open(RequestPermissionActivity.class);
        assertFalse(screen.cameraSwitch.isChecked());

        answer(screen, screen.notificationSwitch, 124, NOTIFY, GRANTED);
        answer(screen, screen.cameraSwitch, 125, CAMERA, GRANTED);
        assertTrue(screen.notificationSwitch.isChecked());
        assertTrue(screen.cameraSwitch.isChecked());
        // With two of the three permissions in, this toast shows and no screen is started yet.
        assertEquals(app.getString(R.string.multisdk_per_request_all_faild), ShadowToast.getTextOfLatestToast());

        answer(screen, screen.audioSwitch, 126, AUDIO, GRANTED);
        assertTrue(screen.audioSwitch.isChecked());
        assertEquals(app.getString(R.string.multisdk_per_request_all_done_2), ShadowToast.getTextOfLatestToast());
        // After the last grant the home screen starts 5000 ms later: nothing has started at 4900
        // ms, and GetStart2 has started once the clock reaches 5000 ms.
        Screens.idleFor(4900);
        assertNull(Screens.nextStarted());
        Screens.idleFor(100);
        assertEquals(GetStart2.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void allGrantedWithFlowDoneWaitsForNext() {
        // With allDone set and two permissions already granted, the final grant shows the
        // all_done_1 toast instead, and nothing starts even after 6000 ms.
        PermissionState.allDone = true;
        shadowOf(app).grantPermissions(NOTIFY, CAMERA);
        RequestPermissionActivity screen = Screens.open(RequestPermissionActivity.class);

        answer(screen, screen.audioSwitch, 126, AUDIO, GRANTED);
        assertEquals(app.getString(R.string.multisdk_per_request_all_done_1), ShadowToast.getTextOfLatestToast());
        Screens.idleFor(6000);
        assertNull(Screens.nextStarted());
    }

    @Test
    public void deniedResultUnchecksItsSwitchWithAToast() {
        RequestPermissionActivity screen = Screens.open(RequestPermissionActivity.class);

        answer(screen, screen.audioSwitch, 126, AUDIO, DENIED);
        assertFalse(screen.audioSwitch.isChecked());
        // The toast names the denied permission by its last part.
        assertEquals("Missing permissions RECORD_AUDIO!", ShadowToast.getTextOfLatestToast());
        Screens.idleFor(6000);
        assertNull(Screens.nextStarted());
    }

    @Test
    public void nextGoesToNotificationSettingsWhenAskedElseSkipGoesHome() {
        // This preference decides whether next leads to the notification settings screen.
        app.getSharedPreferences(AdSettings.PREFS_NAME, 0).edit().putBoolean("ShowActivityAllowNotification", true).commit();
        RequestPermissionActivity screen = Screens.open(RequestPermissionActivity.class);
        screen.findViewById(R.id.nextActionMainHome).performClick();
        assertEquals(SdkSettingNotificationActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        app.getSharedPreferences(AdSettings.PREFS_NAME, 0).edit().putBoolean("ShowActivityAllowNotification", false).commit();
        screen = Screens.open(RequestPermissionActivity.class);
        screen.findViewById(R.id.buttonSkipActPermission).performClick();
        assertEquals(GetStart2.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Opened with a "value" extra the screen has no skip, and next only closes it.
        screen = Screens.open(RequestPermissionActivity.class, new Intent(app, RequestPermissionActivity.class).putExtra("value", "1"));
        // The skip button is INVISIBLE rather than gone, so it still takes up its space in the
        // layout.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.buttonSkipActPermission).getVisibility());
        screen.findViewById(R.id.nextActionMainHome).performClick();
        assertTrue(screen.isFinishing());
        assertNull(Screens.nextStarted());
    }
}
