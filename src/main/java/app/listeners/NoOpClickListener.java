package app.listeners;

import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.SettingsApplicationActivity;

/**
 * Clicks change nothing visible; the handler only reads a static field.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View unused) {
        // Only reads the activity's static state; nothing else happens.
        int staticValue = SettingsApplicationActivity.resultCode;
    }
}
