/*
 * Sends a result across a binder: onResult takes a parcel from the proxy base, passes it with the
 * result to x_2.c, and sends it through the binder given to the constructor.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzpe;

import app.ipc.ProxyBase;

public final class EventListenerProxy extends ProxyBase implements IResultListener {
    @Override
    public final void onResult(zzpe result) {
        Parcel parcel = obtainParcel();
        com.google.android.gms.internal.measurement.x_2.c(parcel, result);
        send(parcel);
    }

    public EventListenerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
