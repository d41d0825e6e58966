/*
 * Reacts to failures during splash-screen ad loading by choosing what the splash activity does
 * next. A failed interstitial starts a banner load whose handler reports back here. A failed SDK
 * load records an analytics event and runs a fresh SplashAdsLoader. A failed open ad skips to the
 * main screen.
 */
package app.listeners;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.albedor.waterejects.removewatereject.soundcleaner.SplashActivity;

import app.core.ActionHandler;
import app.core.AppLog;

import loaders.SplashAdsLoader;

import ads.AdBannerLoader;
import helpers.AdLoadCallback;

public final class SplashLoadListener implements AdLoadCallback {

    public final SplashActivity activity;


    public SplashLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterAdFailed() {
        AppLog.log("AdsV3 Admob Openads -> showAdIfAvailableAdmob -> onFailed");
        AppLog.log("AdsV3 Splash => INTER_ADS Loaded -> Show Ads Inter");
        // Handler kind 19 calls back into this listener.
        AdBannerLoader.load(activity.context, true, new ActionHandler(19, this));
    }

    public final void onSdkLoadFailed(String message) {
        // The analytics call is wrapped so that any exception is only logged, and the loader below
        // still runs either way.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("value", message);
            FirebaseAnalytics.getInstance(activity.context).logEvent("load_sdk_faild", bundle);
        } catch (Exception e) {
            AppLog.log("Error: " + e.getMessage());
        }
        AppLog.log("loadSDKdata onFailedToLoad");
        // Reads the activity's static state; the value itself is not used.
        int staticValue = SplashActivity.resultCode;
        // Each call builds and executes a new SplashAdsLoader for the activity.
        new SplashAdsLoader(activity).execute();
    }

    @Override
    public final void onOpenAdFailed() {
        AppLog.log("AdsV3 Admob Openads -> showAdIfAvailableAdmob -> onFailed");
        // No further ad attempt is made here; the splash hands over to the main screen directly.
        activity.loadMain();
    }
}
