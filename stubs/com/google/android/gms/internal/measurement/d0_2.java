// Stand-in for Google Play services measurement internals (not served): the EES rule runtime of one app.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.sp1;

import java.util.ArrayList;

public class d0_2 {
    /** Results of the last run: B the original event, C the edited one, D events the rules created. */
    public final sp1 c = new sp1();

    /**
     * Runs the rules on the event and returns whether any applied. This stand-in holds no rules,
     * so the event comes back unchanged and nothing applies.
     */
    public final boolean b(b_2 event) throws p0_2 {
        c.B = event;
        c.C = event;
        c.D = new ArrayList();
        return false;
    }
}
