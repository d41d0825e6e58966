// Stand-in for Google Play services measurement internals (not served): told when a network request ends.
package app.core;

import java.util.Map;

public interface RequestCallback {
    void onRequestComplete(String appId, int status, Throwable error, byte[] body, Map headers);
}
