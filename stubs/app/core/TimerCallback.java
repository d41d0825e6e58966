// Stand-in for Google Play services measurement internals (not served): the callback record of a session timer.
package app.core;

import com.google.android.gms.internal.ads.w2_2;

public class TimerCallback {
    public final w2_2 timer;
    public final AppMeasurement runtime;
    public final int kind;

    public TimerCallback(w2_2 timer, AppMeasurement runtime, int kind) {
        this.timer = timer;
        this.runtime = runtime;
        this.kind = kind;
    }
}
