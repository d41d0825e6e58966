// Stand-in for Google Play services measurement internals (not served): filter-results message of one audience.
package com.google.android.gms.internal.measurement;

public class u2_2 extends s5_2 {
    private int audienceId;
    private boolean newAudience;
    private m3_2 currentResults;
    private m3_2 previousResults;

    public static r5_2 r() {
        return new r5_2(new u2_2());
    }

    public static void u(u2_2 message, int audienceId) {
        message.audienceId = audienceId;
    }

    public static void w(u2_2 message, boolean newAudience) {
        message.newAudience = newAudience;
    }

    public static void x(u2_2 message, m3_2 previousResults) {
        message.previousResults = previousResults;
    }

    public static void v(u2_2 message, m3_2 currentResults) {
        message.currentResults = currentResults;
    }
}
