/*
 * One listener class serves every control of the permission screen. mode picks the action, and all
 * the work is delegated to RequestPermissionActivity.
 */
package permissionui;

import android.view.View;

import com.sdk.permission.RequestPermissionActivity;

/**
 * Clicks of the permission screen: 0 notification, 1 camera and 2 audio switch (each asks for its
 * permission), 3 back, 4 skip and 5 next.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final RequestPermissionActivity activity;
    public final int mode;

    public PermissionClickListener(RequestPermissionActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Every switch click passes true; what that flag means is decided inside the
                // activity.
                activity.checkNotificationPermission(true);
                break;
            case 1:
                activity.checkCameraPermission(true);
                break;
            case 2:
                activity.checkAudioPermission(true);
                break;
            case 3:
                // Same as the back key: a screen opened with a "value" extra just closes.
                if (!activity.launchValue.equalsIgnoreCase("-1")) {
                    activity.finish();
                } else {
                    activity.advanceFlow(false);
                }
                break;
            case 4:
            case 5:
                // Skip and next both leave for the next step of the flow.
                RequestPermissionActivity.navigateNext(activity);
                break;
            // Unknown modes do nothing.
            default:
                break;
        }
    }
}
