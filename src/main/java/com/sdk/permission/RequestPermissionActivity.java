/*
 * Drives a permission screen with switches for notifications, camera and audio; the notification
 * card is shown only on API 33 and above. onCreate syncs each switch with the current grant state
 * without prompting and wires PermissionClickListener instances numbered 0 to 5. Permission
 * answers update the matching switch and, on a grant, call advanceFlow, which reports progress by
 * toast. navigateNext either finishes the screen, when it was opened with a "value" extra, or
 * moves on to SdkSettingNotificationActivity or PermissionState.handleNext, depending on a stored
 * flag.
 */
package com.sdk.permission;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sdk.notification.SdkSettingNotificationActivity;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.core.AppLog;
import app.core.DispatchRunnable;

import app.settings.AdSettings;

import helper.PermissionHelper;

import base.BaseActivity;

import app.intro.PermissionState;

import permissionui.PermissionClickListener;

public class RequestPermissionActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public final RequestPermissionActivity activity = this;
    /**
     * The three request codes differ so that onRequestPermissionsResult can tell the answers
     * apart. 124 is also matched by SdkSettingNotificationActivity.
     */
    public final int audioRequestCode = 126;
    public TextView nextButton;
    public final int cameraRequestCode = 125;
    public CardView notificationCard;
    public final int notificationRequestCode = 124;
    public SwitchCompat audioSwitch;
    public SwitchCompat cameraSwitch;
    /**
     * Stays "-1" unless the intent carries a non-null "value" extra. A value other than "-1" makes
     * the back key and navigateNext finish this screen instead of continuing the flow.
     */
    public String launchValue = "-1";
    public PermissionHelper permissionHelper;
    public SwitchCompat notificationSwitch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_main);
        this.permissionHelper = new PermissionHelper(this);
        this.nextButton = (TextView) findViewById(R.id.nextActionMainHome);
        this.notificationCard = (CardView) findViewById(R.id.notificationPermision);
        this.notificationSwitch = (SwitchCompat) findViewById(R.id.swNoitifitacionPermission);
        this.cameraSwitch = (SwitchCompat) findViewById(R.id.swCameraPermission);
        this.audioSwitch = (SwitchCompat) findViewById(R.id.swAudioPermission);
        this.nextButton.setVisibility(View.VISIBLE);
        try {
            this.launchValue = getIntent().getStringExtra("value");
        } catch (Exception ex) {
            AppLog.log("Error: " + ex.getMessage());
        }
        if (this.launchValue == null) {
            this.launchValue = "-1";
        } else {
            findViewById(R.id.buttonSkipActPermission).setVisibility(View.INVISIBLE);
        }
        // POST_NOTIFICATIONS is a runtime permission from API 33, so the card is hidden on older
        // versions.
        this.notificationCard.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= 33) {
            this.notificationCard.setVisibility(View.VISIBLE);
        }
        // Passing false only reflects the current state on the switches; no permission dialog
        // appears on opening.
        checkNotificationPermission(false);
        checkCameraPermission(false);
        checkAudioPermission(false);

        notificationSwitch.setOnClickListener(new PermissionClickListener(this, 0));
        cameraSwitch.setOnClickListener(new PermissionClickListener(this, 1));
        audioSwitch.setOnClickListener(new PermissionClickListener(this, 2));
        findViewById(R.id.buttonBackActPermission).setOnClickListener(new PermissionClickListener(this, 3));
        findViewById(R.id.buttonSkipActPermission).setOnClickListener(new PermissionClickListener(this, 4));
        nextButton.setOnClickListener(new PermissionClickListener(this, 5));
    }


    /**
     * With isUserAction true, which is used after a grant: if all permissions are held and
     * PermissionState.allDone is set, a toast shows and the next button is made visible. If all
     * are held but allDone is not set, a different toast shows and DispatchRunnable 12 is posted.
     * If permissions are still missing, a failure toast shows. With false, which the back key
     * passes, the app settings page opens only when permissions are missing; otherwise nothing
     * happens.
     */
    public final void advanceFlow(boolean isUserAction) {
        AppLog.log("CheckIn----------- - Start -- -------");
        String message;
        if (isUserAction) {
            if (AppLog.hasAllPermissions(this.activity)) {
                if (PermissionState.allDone) {
                    message = getString(R.string.multisdk_per_request_all_done_1);
                    Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
                    this.nextButton.setVisibility(View.VISIBLE);
                } else {
                    message = getString(R.string.multisdk_per_request_all_done_2);
                    Toast.makeText(this.activity, message,  Toast.LENGTH_SHORT).show();
                    // Runs DispatchRunnable 12 on this activity 5000 ms after the toast.
                    new Handler().postDelayed(new DispatchRunnable(12, this), 5000);
                }
            } else {
                message = getString(R.string.multisdk_per_request_all_faild);
                Toast.makeText(this.activity, message,  Toast.LENGTH_SHORT).show();
            }
        } else if (!AppLog.hasAllPermissions(this.activity) && this.permissionHelper != null) {
            this.permissionHelper.openAppSettings();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed. A screen opened with a "value" extra other than
            // "-1" finishes, and otherwise advanceFlow(false) runs.
            if (!this.launchValue.equalsIgnoreCase("-1")) {
                finish();
                return true;
            }
            advanceFlow(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String notImplement = "Missing permissions ";

        // The three checks are independent ifs, but each code is distinct, so at most one branch
        // runs per answer. An empty grantResults array counts as a denial.
        if (requestCode == this.notificationRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.notificationSwitch.setChecked(true);
                advanceFlow(true);
            } else {
                // The denial toast uses the application context. For example, denying camera shows
                // "Missing permissions CAMERA!" and unchecks the switch.
                Toast.makeText(getApplication(), notImplement + "Notification!",  Toast.LENGTH_SHORT).show();
                this.notificationSwitch.setChecked(false);
            }
        }
        if (requestCode == this.cameraRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.cameraSwitch.setChecked(true);
                advanceFlow(true);
            } else {
                Toast.makeText(getApplication(), notImplement + "CAMERA!",  Toast.LENGTH_SHORT).show();
                this.cameraSwitch.setChecked(false);
            }
        }
        if (requestCode == this.audioRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.audioSwitch.setChecked(true);
                advanceFlow(true);
            } else {
                Toast.makeText(getApplication(), notImplement + "RECORD_AUDIO!",  Toast.LENGTH_SHORT).show();
                this.audioSwitch.setChecked(false);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final void checkAudioPermission(boolean needRequest) {
        try {
            // A check with needRequest false only updates the switch. With true, the dialog
            // appears only when the permission is not yet granted, and the answer arrives in
            // onRequestPermissionsResult with code 126.
            boolean f_CheckLocaltion = ContextCompat.checkSelfPermission(this.activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
            if (!f_CheckLocaltion) {
                this.audioSwitch.setChecked(false);
                if (needRequest) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, this.audioRequestCode);
                }
            } else {
                this.audioSwitch.setChecked(true);
            }
        } catch (Exception ex) {
            AppLog.log("Error: " + ex.getMessage());
        }
    }

    public final void checkCameraPermission(boolean needRequest) {
        try {
            boolean f_CheckLocaltion = ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
            if (!f_CheckLocaltion) {
                this.cameraSwitch.setChecked(false);
                if (needRequest) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, this.cameraRequestCode);
                }
            } else {
                this.cameraSwitch.setChecked(true);
            }
        } catch (Exception ex) {
            AppLog.log("Error: " + ex.getMessage());
        }
    }

    public final void checkNotificationPermission(boolean needRequest) {
        try {
            // Both branches apply the same check and request, using AppLog.isNotificationEnabled
            // rather than checkSelfPermission. Below API 33 the card holding this switch stays
            // hidden from onCreate.
            if (Build.VERSION.SDK_INT >= 33) {
                boolean f_CheckNotification = AppLog.isNotificationEnabled(this.activity);
                if (!f_CheckNotification) {
                    this.notificationSwitch.setChecked(false);
                    if (needRequest) {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, this.notificationRequestCode);
                    }
                } else {
                    this.notificationSwitch.setChecked(true);
                }
            } else if (!AppLog.isNotificationEnabled(this.activity)) {
                this.notificationSwitch.setChecked(false);
                if (needRequest) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, this.notificationRequestCode);
                }
            } else {
                this.notificationSwitch.setChecked(true);
            }
        } catch (Exception ex) {
            AppLog.log("Error: " + ex.getMessage());
        }
    }

    /**
     * A non-"-1" launchValue finishes the screen and returns to the caller. Otherwise the
     * "ShowActivityAllowNotification" flag in AdSettings.PREFS_NAME, which defaults to false,
     * picks the next step.
     */
    public static void navigateNext(RequestPermissionActivity activity) {
        if (!activity.launchValue.equalsIgnoreCase("-1")) {
            activity.finish();
            return;
        }
        final RequestPermissionActivity screen = activity.activity;
        SharedPreferences prefs = screen.getSharedPreferences(AdSettings.PREFS_NAME, DEFAULT_FLAG);
        // The settings screen is started without a "value" extra, so its launchValue becomes "-1"
        // and its skip button stays visible; this screen then finishes. When the flag is false,
        // PermissionState.handleNext takes over.
        if (prefs.getBoolean("ShowActivityAllowNotification", false)) {
            Intent intent = new Intent(screen, SdkSettingNotificationActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            PermissionState.handleNext(screen, true);
        }
    }
}
