// Stand-in for Google Play services measurement internals (not served): event parameter helpers.
package app.core;

import android.os.Bundle;

import java.util.List;

public class EventUtils {
    /** A copy of params without the keys in excludedKeys (which may be null). */
    public Bundle createEventParams(String eventName, Bundle params, List excludedKeys, boolean checkLimits) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        if (excludedKeys != null) {
            for (Object key : excludedKeys) {
                copy.remove((String) key);
            }
        }
        return copy;
    }
}
