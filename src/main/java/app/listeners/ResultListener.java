/*
 * One class answers two async callbacks. Which interface method is called decides what happens: a
 * consent-info success hands owner and target to the consent form loader, and a task completion
 * only logs.
 */
package app.listeners;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.core.AppLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Kind 11: the splash's consent information is up to date, so the consent form is shown if one
 * is required, and the flow goes on to the target callback. Kind 10: an ad session's settings
 * fetch has ended.
 */
public final class ResultListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ResultListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // owner must be the Activity that hosts the form and target the dismissal listener, or the
        // casts throw; the flow goes on through that listener whether or not a form was shown.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) owner,
                (ConsentForm.OnConsentFormDismissedListener) target);
    }

    @Override
    public void onComplete(Task task) {
        // An empty suffix means the task ended without an exception.
        AppLog.log("Ad settings fetch ended" + (task.getException() == null ? "" : ": " + task.getException()));
    }
}
