// Stand-in for Google Play services measurement internals (not served): per-app EES (rule runtime) config message.
package com.google.android.gms.internal.measurement;

public class h2_2 extends s5_2 {
    private int ruleCount;

    /** Number of rules in the config. */
    public final int q() {
        return ruleCount;
    }
}
