/*
 * Binder-style callback interface that delivers one zzpe result to the listener.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzpe;

public interface IResultListener extends IInterface {
	void onResult(zzpe data);
}
