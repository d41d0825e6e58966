package app.compat;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import components.ComponentContext;

import com.google.android.gms.internal.measurement.e4_2;

/**
 * Passes an Intent through unchanged and wraps the returned result code and data.
 */
public final class IntentResultContract extends e4_2 {
    @Override
    public final Intent n(ComponentContext context, Object input) {
        // A non-Intent input throws ClassCastException here.
        Intent intent = (Intent) input;
        return intent;
    }

    @Override
    public final Object D(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
