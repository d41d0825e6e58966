// Stand-in for Google Play services measurement internals (not served): event filter message.
package com.google.android.gms.internal.measurement;

public class n1_2 extends s5_2 {
    private int filterId;
    private boolean sessionScoped;

    public final int r() {
        return filterId;
    }

    public final boolean C() {
        return sessionScoped;
    }
}
