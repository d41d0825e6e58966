// Stand-in for Google Play services measurement internals (not served): status of one uploaded batch.
package com.google.android.gms.measurement.internal;

public class zzag {
    /** Row id of the batch. */
    public long A;
}
