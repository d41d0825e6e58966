/*
 * Keeps the application context of the context it is given, so the holder does not keep an
 * activity or other short-lived context alive.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.measurement.g4_2;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        g4_2.k(context);
        Context applicationContext = context.getApplicationContext();
        g4_2.k(applicationContext);
        this.appContext = applicationContext;
    }
}
