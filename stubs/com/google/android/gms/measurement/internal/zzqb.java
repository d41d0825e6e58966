// Stand-in for Google Play services measurement internals (not served): a user attribute (name and value).
package com.google.android.gms.measurement.internal;

public class zzqb {
    public String B;
    private Object value;

    public zzqb(String name, Object value) {
        this.B = name;
        this.value = value;
    }

    /** The attribute's value; null means the attribute is being deleted. */
    public final Object p() {
        return value;
    }
}
