// Stand-in for Google Play services measurement internals (not served): property filter message.
package com.google.android.gms.internal.measurement;

public class u1_2 extends s5_2 {
    private int filterId;

    public final int q() {
        return filterId;
    }
}
