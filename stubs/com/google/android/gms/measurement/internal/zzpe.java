// Stand-in for Google Play services measurement internals (not served): a parcel of upload batches sent by the service.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class zzpe implements Parcelable {
    public static final Parcelable.Creator<zzpe> CREATOR = new Parcelable.Creator<zzpe>() {
        @Override
        public zzpe createFromParcel(Parcel parcel) {
            return new zzpe(parcel.readArrayList(zzpe.class.getClassLoader()));
        }

        @Override
        public zzpe[] newArray(int size) {
            return new zzpe[size];
        }
    };

    /** The batches. */
    public final List A;

    public zzpe(List batches) {
        this.A = batches == null ? new ArrayList() : batches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(A);
    }
}
