// Stand-in for an obfuscated Google Play services timer record (not served): two times and two refs.
package com.google.android.gms.internal.ads;

public class w2_2 {
    public long A;
    public long B;
    public Object C;
    public Object D;
}
