// Stand-in for Google Play services measurement internals (not served): filter-results message (bit lists and times).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class m3_2 extends s5_2 {
    private final List includedBits = new ArrayList();
    private final List excludedBits = new ArrayList();
    private final List eventTimes = new ArrayList();
    private final List filterTimes = new ArrayList();

    public static r5_2 u() {
        return new r5_2(new m3_2());
    }

    public static void B(m3_2 message, List values) {
        message.includedBits.addAll(values);
    }

    public static void D(m3_2 message, List values) {
        message.excludedBits.addAll(values);
    }

    public static void A(m3_2 message, List values) {
        message.eventTimes.addAll(values);
    }

    public static void C(m3_2 message, List values) {
        message.filterTimes.addAll(values);
    }
}
