/*
 * Builds an ACTION_SEND text intent that names the app and links its store page, then lets the
 * user pick the receiving app through a chooser. Any failure while building or starting the share
 * is only logged, so the caller never sees an exception from the share itself.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.core.AppLog;

/**
 * Shares the app: a plain-text message with its store link, through the system chooser.
 */
public final class AppActions {

    private AppActions() {
    }

    public static void launch(Activity activity) {
        String appName = activity.getString(R.string.app_name);
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Have a look at " + appName + " app ");
            // The link uses the running package name, so it follows the installed build.
            intent.putExtra(Intent.EXTRA_TEXT, "Hey Check out this new " + appName + " App - " + appName
                    + " \nAvailable on Google play store,You can also download it from \"https://play.google.com/store/apps/details?id="
                    + activity.getPackageName() + "\"");
            // createChooser makes the system show the picker every time, even if the user has set
            // a default app for sharing text.
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            // Any exception, such as no app able to take the share, ends here, and the user sees
            // nothing.
            AppLog.log("AppActions -> share failed: " + e.getMessage());
        }
    }
}
