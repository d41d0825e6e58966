/*
 * Immutable record pairing a name and an enabled flag with a long timestamp; every field is set
 * once by the constructor.
 */
package app.core;

public final class TimestampedEntry {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public TimestampedEntry(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
