// Stand-in for Google Play services measurement internals (not served): identity of the app an event belongs to.
package com.google.android.gms.measurement.internal;

public class zzr {
    /** App (package) id. */
    public String A;
    /** Google app id. */
    public String B;
}
