// Stand-in for Play services ads service locator (obfuscated, not served): zzp returns the shared
// utilities object.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzt;

public final class zzu {
    private static final zzt UTIL = new zzt();

    private zzu() {
    }

    public static zzt zzp() {
        return UTIL;
    }
}
