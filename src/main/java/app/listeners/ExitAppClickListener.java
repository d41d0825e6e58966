/*
 * Click handler for the exit screen. The mode fixed at construction picks the action. Mode 0 calls
 * finishAffinity to close this activity and those below it in the task with the same affinity.
 * Mode 1 finishes only this activity. Any other value shows the rating prompt and leaves the
 * screen open.
 */
package app.listeners;

import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.ExitAppActivity;

import helpers.AppHelper;

public final class ExitAppClickListener implements View.OnClickListener {
    public final int mode;
    public final ExitAppActivity activity;

    public ExitAppClickListener(ExitAppActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.finishAffinity();
                break;
            }
            case 1:
                activity.finish();
                break;
            default:
                new AppHelper(activity).showAppRate();
                break;
        }
    }
}
