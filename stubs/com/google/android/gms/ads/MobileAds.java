// Stand-in for the Google Mobile Ads SDK (not served): starts nothing and never fills an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * There are no adapters to start, so initialization completes at once with an empty status.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("MobileAds", "initialize (stand-in, no ad network)");
        // Status is always empty here; the SDK lists each adapter's start state.
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static String getVersion() {
        return "stand-in";
    }
}
