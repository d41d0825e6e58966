// Stand-in for Google Play services measurement internals (not served): a boolean flag read through MeasurementConfig.isEnabled.
package app.core;

public class ConfigFlag extends Flag {
    public ConfigFlag(String name, boolean defaultValue) {
        super(name, defaultValue);
    }
}
