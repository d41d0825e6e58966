/*
 * Runs the reminder settings screen. onCreate binds the views, reads an optional "value" intent
 * extra and loads a native ad into a placeholder. It shows the saved reminder time as HH:mm,
 * clears the "show_reminder" flag and attaches SettingClickListener instances numbered 0 to 6 to
 * the controls. refreshSwitches is called from onCreate, onResume and the permission result, and
 * it locks or unlocks the controls according to AppLog.isNotificationEnabled.
 */
package com.sdk.notification;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.core.AppLog;

import ads.AdBannerLoader;

import helper.PermissionHelper;

import base.BaseActivity;

import settingui.SettingClickListener;

public class SdkSettingNotificationActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout imvNotify;
    /**
     * Holds the "value" intent extra, or "-1" when the extra is absent.
     */
    public String launchValue = "-1";
    public RelativeLayout llayoutNetwork;
    public RelativeLayout allowPermissionButton;
    public PermissionHelper permissionHelper;
    public TextView timeText;
    public final SdkSettingNotificationActivity activity = this;
    public View viewLockNotSupport = null;
    public SwitchCompat switchArlamTime = null;

    public SwitchCompat switchArlamPermission = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sdk_activity_setting_notification);
        permissionHelper = new PermissionHelper(this);
        timeText = (TextView) findViewById(R.id.tv_time);
        imvNotify = (RelativeLayout) findViewById(R.id.btn_notify);
        llayoutNetwork = (RelativeLayout) findViewById(R.id.btn_reminder_time);
        viewLockNotSupport = findViewById(R.id.viewOverLayControll);
        switchArlamTime = (SwitchCompat) findViewById(R.id.switchNotification);
        allowPermissionButton = (RelativeLayout) findViewById(R.id.btn_allow_permission);
        switchArlamPermission = (SwitchCompat) findViewById(R.id.switchArlamPermission);
        try {
            this.launchValue = getIntent().getStringExtra("value");
        } catch (Exception ex) {
            AppLog.log("Error: " + ex.getMessage());
        }
        // A caller that passes "value" hides the skip button. Without the extra the field falls
        // back to "-1", which is how RequestPermissionActivity.navigateNext opens this screen.
        if (this.launchValue == null) {
            this.launchValue = "-1";
        } else {
            findViewById(R.id.buttonSkipActNotification).setVisibility(View.INVISIBLE);
        }

        // init shared preferences
        PreferencesUtils.prefs = activity.getSharedPreferences("PreferencesUtils_" + 1, DEFAULT_FLAG);

        //  set banner
        FrameLayout placeHolder = findViewById(R.id.fl_adplaceholder);
        AdBannerLoader.loadNativeAd(this, placeHolder, false);
        // When getTimeNotification returns 0, the current clock time is shown and committed under
        // "time_notification", and the write is skipped if prefs is null. Otherwise the stored
        // millis are formatted, so a value for 07:30 local time shows "07:30".
        if (PreferencesUtils.getTimeNotification() == 0) {
            this.timeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
            long currentTime = Calendar.getInstance().getTimeInMillis();

            SharedPreferences pref = PreferencesUtils.prefs;
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putLong("time_notification", currentTime);
                editor.commit();
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(PreferencesUtils.getTimeNotification());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            timeText.setText(simpleDateFormat.format(calendar.getTime()));
        }

        // Each creation of this screen resets "show_reminder" to false; commit writes
        // synchronously.
        SharedPreferences pref = PreferencesUtils.prefs;
        if (pref != null) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("show_reminder", false);
            editor.commit();
        }

        // The time switch starts unchecked on each creation, and refreshSwitches never changes it.
        switchArlamTime.setChecked(false);

        llayoutNetwork.setOnClickListener(new SettingClickListener(this, 6));
        refreshSwitches();

        switchArlamTime.setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.buttonBackActNotification).setOnClickListener(new SettingClickListener(this, 1));
        findViewById(R.id.buttonSkipActNotification).setOnClickListener(new SettingClickListener(this, 2));

        this.viewLockNotSupport.setOnClickListener(new SettingClickListener(this, 3));

        switchArlamPermission.setOnClickListener(new SettingClickListener(this, 4));
        allowPermissionButton.setOnClickListener(new SettingClickListener(this, 5));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 124 is the request code RequestPermissionActivity uses for POST_NOTIFICATIONS.
        // refreshSwitches then re-sets the permission switch from AppLog.isNotificationEnabled, so
        // that result decides the final state.
        if (requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                this.switchArlamPermission.setChecked(true);
                refreshSwitches();
            } else {
                this.switchArlamPermission.setChecked(false);
                refreshSwitches();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecking on each resume means notifications enabled in system settings unlock the
        // screen on return.
        if (this.viewLockNotSupport != null) {
            refreshSwitches();
        }
    }

    /**
     * With notifications enabled, the overlay is hidden, both rows get alpha 1 and the permission
     * switch is checked. When they are disabled, the overlay becomes visible and the rows fade to
     * alpha 0.5. Any exception is only logged.
     */
    public final void refreshSwitches() {
        try {
            // Locked until notifications are allowed.
            boolean allowed = AppLog.isNotificationEnabled(this);
            this.viewLockNotSupport.setVisibility(allowed ? View.GONE : View.VISIBLE);
            this.llayoutNetwork.setAlpha(allowed ? 1f : 0.5f);
            this.imvNotify.setAlpha(allowed ? 1f : 0.5f);
            this.switchArlamPermission.setChecked(allowed);
        } catch (Exception ex) {
            AppLog.log("Error: " + ex.getMessage());
        }
    }
}
