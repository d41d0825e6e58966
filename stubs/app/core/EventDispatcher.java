// Stand-in for Google Play services measurement internals (not served): passes events to the processor. The pipeline behind it is not part of this app, so a
// dispatched event is only logged.
package app.core;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzr;

public class EventDispatcher {
    public final MeasurementProcessor processor;

    public EventDispatcher(MeasurementProcessor processor) {
        this.processor = processor;
    }

    public void dispatchEvent(zzbh event, zzr appInfo) {
        Log.v("FA", "Dispatch event for " + appInfo.A + ": " + event);
    }
}
