// Stand-in for Google Play services measurement internals (not served): logs events for the app.
package app.core;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public class EventSink2 {
    /** The cached app instance id, or null. */
    public final AtomicReference<String> instanceId = new AtomicReference<>();

    public void logEvent(String origin, String name, Bundle params, boolean isInternal, boolean isRealtime, long timestampMillis) {
        logEvent(origin, name, timestampMillis, params == null ? new Bundle() : new Bundle(params), isInternal, isRealtime, false, null);
    }

    /** The event pipeline is not part of this app, so the event is only logged. */
    public void logEvent(String origin, String name, long timestampMillis, Bundle params, boolean isInternal, boolean isRealtime, boolean isInitial, String referrer) {
        Log.v("FA", "Event " + name + " from " + origin + " at " + timestampMillis + ": " + params);
    }
}
