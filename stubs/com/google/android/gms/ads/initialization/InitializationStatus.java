// Stand-in for the Google Mobile Ads SDK (not served): the adapters' start states, none here.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        // Always empty here, unlike the SDK.
        return Collections.emptyMap();
    }
}
