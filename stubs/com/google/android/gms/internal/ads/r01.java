// Stand-in for a Play services ads internal wrapper (obfuscated, not served): holds one callback.
package com.google.android.gms.internal.ads;

public class r01 {
    public final w01 callback;

    public r01(w01 callback) {
        this.callback = callback;
    }
}
