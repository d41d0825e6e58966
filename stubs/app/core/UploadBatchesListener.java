// Stand-in for Google Play services measurement internals (not served): binder callback receiving upload batches.
package app.core;

import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzpe;

public interface UploadBatchesListener extends IInterface {
    void onResult(zzpe batches);
}
