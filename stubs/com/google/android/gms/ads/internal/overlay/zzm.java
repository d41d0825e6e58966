// Stand-in for Play services ads overlay (obfuscated, not served): A is the overlay's activity,
// V its close reason.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class zzm {
    public final Activity A;
    public int V;

    public zzm(Activity activity) {
        this.A = activity;
    }
}
