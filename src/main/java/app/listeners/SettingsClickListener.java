/*
 * Click handler for the settings screen's menu, keyed by a mode fixed at construction. Modes 0 to
 * 5 open feedback mail, language selection, share, the rating prompt, the policy screen and more
 * apps. Any other value closes the screen. Most intents are started from the activity's activity
 * field. The language screen is the exception: it goes through the activity's result launcher, so
 * its result comes back there.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.karumi.dexter.R;
import com.sdk.introsplash.language.LanguageStartActivity;
import com.albedor.waterejects.removewatereject.soundcleaner.PolicyActivity;
import com.albedor.waterejects.removewatereject.soundcleaner.SettingsApplicationActivity;

import helpers.AppHelper;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsApplicationActivity activity;

    public SettingsClickListener(SettingsApplicationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Context context = activity.activity;
                // SENDTO with a bare mailto URI limits the chooser to apps that handle mail; the
                // recipient and subject travel as extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@feedback.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Feedback App Volume Booster");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // When no app can take the mail intent, ActivityNotFoundException is swallowed
                    // and the click has no visible effect.
                    context.startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            }
            case 1: {
                // Reads the activity's static state; the value itself is not used.
                int staticValue = SettingsApplicationActivity.resultCode;
                // The extra "value" is passed as the string "2", not a number.
                Intent intent = new Intent(activity.getApplicationContext(), LanguageStartActivity.class)
                        .putExtra("value", "2");
                // Launching through the result launcher instead of startActivity routes the
                // language screen's result to that launcher's callback.
                activity.launcher.launch(intent);
                break;
            }
            case 2: {
                SettingsApplicationActivity screen = activity.activity;
                // Any exception while building or starting the share chooser is caught and
                // dropped, so a failed share leaves the screen unchanged.
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "Have a look at " + screen.getString(R.string.app_name) + " app ");
                    // The subject and text embed the app name resource, and the store link uses
                    // this package name at runtime.
                    shareIntent.putExtra("android.intent.extra.TEXT", "Hey Check out this new " + screen.getString(R.string.app_name) + " App - " + screen.getString(R.string.app_name) + " \nAvailable on Google play store,You can also download it from \"https://play.google.com/store/apps/details?id=" + screen.getPackageName() + "\"");
                    screen.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception ignored2) {
                }
                break;
            }
            case 3:
                new AppHelper(activity.activity).showAppRate();
                break;
            case 4: {
                Activity context3 = activity.activity;
                // Starts the policy screen on top of the settings screen in the current task.
                context3.startActivity(new Intent(context3, PolicyActivity.class));
                break;
            }
            case 5:
                new AppHelper(activity.activity).showMoreApps();
                break;
            default: {
                // Any mode above 5 closes the settings screen.
                activity.finish();
                break;
            }
        }
    }
}
