/*
 * Completion callback for the ads SDK's start-up; it only logs and starts nothing.
 */
package utils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.core.AppLog;

/**
 * Logs the end of the ads SDK start-up.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Logs how many adapters reported a status, e.g. "... 3 adapters".
        AppLog.log("AdsV3 MobileAds initialized: " + status.getAdapterStatusMap().size() + " adapters");
    }
}
