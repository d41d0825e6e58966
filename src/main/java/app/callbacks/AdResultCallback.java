/*
 * Navigation callback for the intro. Whichever AdLoadListener method the ad code calls, the intro
 * screen starts the permission screen and then finishes.
 */
package app.callbacks;

import android.content.Intent;

import com.sdk.introsplash.intro.WelcomeActivity;
import com.sdk.permission.RequestPermissionActivity;

import ads.AdLoadListener;

/**
 * Kind 14: once the intro's ad step is over, the permission screen replaces the intro.
 */
public final class AdResultCallback implements AdLoadListener {
    public final int kind;
    public final Object target;

    public AdResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNextAction() {
        WelcomeActivity activity = (WelcomeActivity) target;
        activity.startActivity(new Intent(activity, RequestPermissionActivity.class));
        // Finishing takes the intro off the back stack, so Back from the permission screen does
        // not return to it.
        activity.finish();
    }

    @Override
    public void onNavigate(String reason) {
        onNextAction();
    }
}
