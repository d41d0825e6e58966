// Stand-in for an obfuscated Google Play services holder of three values (not served).
package com.google.android.gms.internal.ads;

public class sp1 {
    public Object B;
    public Object C;
    public Object D;
}
