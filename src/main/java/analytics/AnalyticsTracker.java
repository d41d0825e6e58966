/*
 * Holds one process-wide tracker that init builds from the application context. It logs named
 * events with empty parameter bundles and starts the remote settings fetch, whose result reaches
 * the splash through a listener.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.listeners.SplashLoadListener;
import app.settings.ConfigFetchHandler;
import gb.b_2;

/**
 * Analytics events and the remote ad settings fetch.
 */
public final class AnalyticsTracker {
    public static AnalyticsTracker instance;
    public final Context appContext;

    public AnalyticsTracker(Context context) {
        // The application context is kept so the static instance does not hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    public static void init(Context context) {
        instance = new AnalyticsTracker(context);
        FirebaseAnalytics.getInstance(context);
    }

    public static void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }

    /**
     * Fetches and activates the remote config; ConfigFetchHandler stores the settings it carries
     * and tells the listener how the fetch went.
     */
    public void fetchRemoteConfig(Context context, SplashLoadListener listener) {
        b_2 remoteConfig = b_2.getInstance(context);
        // The first handler carries this tracker, the context and the listener; the second wraps
        // it together with the config instance and is the one called when fetchAndActivate
        // completes.
        ConfigFetchHandler request = new ConfigFetchHandler(this, context, listener);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigFetchHandler(null, request, remoteConfig));
    }
}
