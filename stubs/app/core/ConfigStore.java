// Stand-in for Google Play services measurement internals (not served): per-app EES configs and rule runtimes.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    /** App id to com.google.android.gms.internal.measurement.h2_2. */
    public final Map eesConfigs = new HashMap();
    /** App id to com.google.android.gms.internal.measurement.d0_2. */
    public final Map rules = new HashMap();
}
