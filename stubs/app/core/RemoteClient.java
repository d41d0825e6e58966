// Stand-in for Google Play services measurement internals (not served): the remote measurement service's calls.
package app.core;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzr;

public interface RemoteClient {
    void uploadBatch(zzr appInfo, zzag batchStatus) throws RemoteException;

    String fetchAppInstanceId(zzr appInfo) throws RemoteException;
}
