// Stand-in for Google Play services measurement internals (not served): init params handed to the measurement SDK.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdh {
    public long B;
    public boolean C;
    public String D;
    public String E;
    public String F;
    public Bundle G;
    public String H;
}
