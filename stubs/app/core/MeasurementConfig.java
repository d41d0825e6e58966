// Stand-in for Google Play services measurement internals (not served): reads flags for an app.
package app.core;

public class MeasurementConfig {
    public long getLong(String appId, Flag flag) {
        return ((Long) flag.get(appId)).longValue();
    }

    public boolean isEnabled(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}
