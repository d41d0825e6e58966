// Stand-in for Google Play services measurement internals (not served): the outcome of running one filter on an event or property.
package app.core;

import com.google.android.gms.internal.measurement.s5_2;

public class FilterResult {
    /** An n1_2 (event filter) when filterType is 0, else a u1_2 (property filter). */
    public s5_2 filter;
    public int filterType;
    public Boolean included;
    public Boolean excluded;
    /** Millis, or null when not set. */
    public Long eventTimestamp;
    public Long filterTimestamp;
}
