// Stand-in for Google Play services measurement internals (not served): stored consent, campaign and id values.
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentStore {
    public final AtomicReference<String> campaignUri = new AtomicReference<>();
    /** Wall-clock millis of the stored campaign; 0 when none. */
    public final AtomicLong campaignTimestamp = new AtomicLong();
    public final AtomicReference<String> instanceIdStore = new AtomicReference<>();
    private final ConsentSettings consent = new ConsentSettings();

    /** The current consent settings. */
    public ConsentSettings eventConstructor() {
        return consent;
    }
}
