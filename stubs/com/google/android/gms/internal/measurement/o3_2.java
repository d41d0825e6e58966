// Stand-in for Google Play services measurement internals (not served): one (index, list of times) entry of a filter-results message.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class o3_2 extends s5_2 {
    private int index;
    private final List timestamps = new ArrayList();

    public static r5_2 t() {
        return new r5_2(new o3_2());
    }

    public static void w(o3_2 message, int index) {
        message.index = index;
    }

    public static void v(o3_2 message, List timestamps) {
        message.timestamps.addAll(timestamps);
    }
}
