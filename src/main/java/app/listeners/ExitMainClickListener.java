/*
 * Click handler for the main exit screen, keyed by a mode fixed at construction. Mode 0 calls
 * finishAffinity, 1 finishes this activity, and any other value shows the rating prompt.
 */
package app.listeners;

import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.ExitMainaActivity;

import helpers.AppHelper;

public final class ExitMainClickListener implements View.OnClickListener {
    public final int mode;
    public final ExitMainaActivity activity;

    public ExitMainClickListener(ExitMainaActivity activity, int mode) {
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
                // On this path the activity is finished in the same click, right after the rating
                // prompt is requested.
                activity.finish();
                break;
        }
    }
}
