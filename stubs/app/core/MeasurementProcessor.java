// Stand-in for Google Play services measurement internals (not served): hands events and user attributes on. The storage and upload pipeline is not part of this app,
// so each entry point only logs what it was given.
package app.core;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

public class MeasurementProcessor extends InitializableComponent {
    public final ConfigStore configStore = new ConfigStore();
    public final EventConverter converter = new EventConverter();

    public MeasurementProcessor(MeasurementService service) {
        super(service);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    public static void requireInitialized(Object component) {
        MeasurementService.requireInitialized(component);
    }

    /** Throws unless initialized. */
    public final void verifyState() {
        checkInitialized();
    }

    public final ServiceLogger getLogger() {
        return target.logger;
    }

    public void processEvent(zzbh event, String appId) {
        Log.v("FA", "Event for " + appId + ": " + event);
    }

    public void storeUserAttribute(zzai attribute, zzr appInfo) {
        Log.v("FA", "Store user attribute " + attribute.C.B + " for " + appInfo.A);
    }

    public void sendUserAttribute(zzai attribute, zzr appInfo) {
        Log.v("FA", "Send user attribute " + attribute.C.B + " for " + appInfo.A);
    }

    public void storeDeletedAttribute(String name, zzr appInfo) {
        Log.v("FA", "Store deleted attribute " + name + " for " + appInfo.A);
    }

    public void sendDeletedAttribute(zzqb attribute, zzr appInfo) {
        Log.v("FA", "Send deleted attribute " + attribute.B + " for " + appInfo.A);
    }
}
