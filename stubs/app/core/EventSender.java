// Stand-in for Google Play services measurement internals (not served): records screen changes.
package app.core;

import android.os.Bundle;
import android.util.Log;

public class EventSender {
    /** The runtime (an AppMeasurement). */
    public Object runtime;

    /** The event pipeline is not part of this app, so the change is only logged. */
    public void recordScreenChange(ScreenEvent previous, ScreenEvent current, long timestampMillis, boolean logEvent, Bundle params) {
        Log.v("FA", "Screen change to " + (current == null ? null : current.screenName) + " at " + timestampMillis + ": " + params);
    }
}
