// Stand-in for Google Play services measurement internals (not served): a named flag with a default value.
package app.core;

public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value for the app (null for the global value). No overrides exist here: the default. */
    public Object get(String appId) {
        return defaultValue;
    }
}
