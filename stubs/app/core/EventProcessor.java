// Stand-in for Google Play services measurement internals (not served): handles upload responses.
package app.core;

import android.util.Log;

import java.util.Map;

public class EventProcessor {
    public MeasurementService service;

    /** The upload bookkeeping is not part of this app, so the response is only logged. */
    public void handleResponse(String appId, int status, Throwable error, byte[] body, Map headers) {
        Log.v("FA", "Upload response for " + appId + ": status " + status, error);
    }
}
