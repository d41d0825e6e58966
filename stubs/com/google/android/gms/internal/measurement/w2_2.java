// Stand-in for Google Play services measurement internals (not served): one (index, time) entry of a filter-results message.
package com.google.android.gms.internal.measurement;

public class w2_2 extends s5_2 {
    private int index;
    private long timestamp;

    public static r5_2 s() {
        return new r5_2(new w2_2());
    }

    public static void u(w2_2 message, int index) {
        message.index = index;
    }

    public static void t(w2_2 message, long timestamp) {
        message.timestamp = timestamp;
    }
}
