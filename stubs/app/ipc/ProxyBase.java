// Stand-in for the Google Play services binder proxy base (not served): sends one-way calls.
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    private final int code;

    public ProxyBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel that already carries the interface token. */
    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the parcel as a one-way call with this proxy's code, then recycles it. */
    public final void send(Parcel parcel) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            Log.w("ProxyBase", "Binder call failed", e);
        } finally {
            parcel.recycle();
        }
    }
}
