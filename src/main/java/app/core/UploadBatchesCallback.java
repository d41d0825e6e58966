/*
 * Binder callback that receives upload batches from the measurement service and hands them to a
 * waiting thread. m unpacks a zzpe from the incoming parcel for transaction code 2 and passes it
 * to onResult. onResult logs the batch count, stores the batches in the shared AtomicReference and
 * wakes every thread waiting on it.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.measurement.internal.zzpe;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends w_2 implements UploadBatchesListener {
    public final AtomicReference result;
    public final UploadTask owner;

    public UploadBatchesCallback(UploadTask uploadTask, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.result = atomicReference;
        this.owner = uploadTask;
    }

    @Override // core.UploadBatchesListener
    public final void onResult(zzpe batches) {
        // The set and notifyAll run under the reference's monitor, so a thread that checks and
        // waits on the same object cannot miss the wakeup.
        synchronized (this.result) {
            ServiceLogger serviceLogger = ((MeasurementService) this.owner.target).logger;
            MeasurementService.requireInitialized(serviceLogger);
            serviceLogger.debug.logWithValue("[sgtm] Got upload batches from service. count", batches.A.size());
            this.result.set(batches);
            this.result.notifyAll();
        }
    }

    @Override // com.google.android.gms.internal.measurement.w_2
    public final boolean m(int i, Parcel parcel, Parcel parcel2) {
        // Transaction codes other than 2 are not handled here and return false.
        if (i != 2) {
            return false;
        }
        zzpe batches = (zzpe) x_2.a(parcel, zzpe.CREATOR);
        x_2.b(parcel);
        onResult(batches);
        return true;
    }
}
