// Stand-in for Google Play services measurement internals (not served): a conditional user property.
package com.google.android.gms.measurement.internal;

public class zzai {
    public zzqb C;
}
