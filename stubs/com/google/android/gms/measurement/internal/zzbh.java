// Stand-in for Google Play services measurement internals (not served): an event (name, parameters, origin, time).
package com.google.android.gms.measurement.internal;

public class zzbh {
    public final String A;
    public final zzbf B;
    public final String C;
    public final long D;

    public zzbh(String name, zzbf params, String origin, long timestampMillis) {
        this.A = name;
        this.B = params;
        this.C = origin;
        this.D = timestampMillis;
    }

    @Override
    public String toString() {
        return "origin=" + C + ",name=" + A + ",params=" + B;
    }
}
