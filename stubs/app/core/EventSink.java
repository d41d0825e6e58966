// Stand-in for Google Play services measurement internals (not served): client-side event entry points.
package app.core;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.n0_2;

public class EventSink {
    /** Hands the id (or null) to the caller's callback under the key "r". */
    public void deliverAppInstanceId(String appInstanceId, n0_2 callback) {
        Bundle result = new Bundle();
        result.putString("r", appInstanceId);
        callback.a(result);
    }

    /** The event pipeline is not part of this app, so the event is only logged. */
    public void handleEvent(long timestampMillis, Object value, String origin, String name) {
        Log.v("FA", "Event " + name + " from " + origin + " at " + timestampMillis + ": " + value);
    }
}
