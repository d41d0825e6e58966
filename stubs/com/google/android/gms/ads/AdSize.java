// Stand-in for the Google Mobile Ads SDK (not served): a banner size in dp, -1 meaning full width.
package com.google.android.gms.ads;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
