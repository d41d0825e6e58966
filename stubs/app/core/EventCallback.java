// Stand-in for Google Play services measurement internals (not served): receives events logged through the client.
package app.core;

import android.os.Bundle;

public interface EventCallback {
    void onLogEvent(String origin, Bundle params, String name);
}
