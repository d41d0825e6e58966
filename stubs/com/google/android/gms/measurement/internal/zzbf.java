// Stand-in for Google Play services measurement internals (not served): an event's parameter bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzbf {
    public final Bundle A;

    public zzbf(Bundle params) {
        this.A = params;
    }

    /** Returns a copy of the parameters. */
    public final Bundle p() {
        return new Bundle(A);
    }

    @Override
    public String toString() {
        return A.toString();
    }
}
