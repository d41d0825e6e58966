// Stand-in for Google Play services measurement internals (not served): phenotype flag hook called before flag reads.
package com.google.android.gms.internal.measurement;

public final class g8_2 {
    private g8_2() {
    }

    /** Flags in this stand-in need no loading, so this does nothing. */
    public static void b() {
    }
}
