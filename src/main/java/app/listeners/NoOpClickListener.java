/*
 * Click listener whose onClick ignores both the click and the view.
 */
package app.listeners;

import android.view.View;

/**
 * Clicks do nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View unused) {
    }
}
