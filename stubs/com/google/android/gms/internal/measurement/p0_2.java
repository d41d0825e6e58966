// Stand-in for Google Play services measurement internals (not served): error raised by the EES rule runtime.
package com.google.android.gms.internal.measurement;

public class p0_2 extends Exception {
    public p0_2(String message) {
        super(message);
    }
}
