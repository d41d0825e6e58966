/*
 * Tracks the current started activity through the activity lifecycle callbacks and logs foreground
 * events through the process lifecycle observer. showAdIfAvailable reports a failure to the
 * listener whenever no ad is held, then asks loadAd for another ad. loadAd gives up at once and
 * records a status of 0 in AdBannerLoader.
 */
package utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AdBannerLoader;
import app.core.AppLog;
import helpers.AdLoadCallback;

/**
 * Keeps the app-open ad: it follows the current activity and the process coming to the
 * foreground. The ad network never fills, so appOpenAd stays null and a show request goes to the
 * listener's failure path.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    public Object appOpenAd;
    /**
     * This class never sets isLoadingAd, isShowingAd or loadTime; they only act as guards in the
     * methods below.
     */
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;
    public Activity currentActivity;

    /**
     * Asks for an app-open ad; the request ends at once without one.
     */
    public void loadAd() {
        // Skips when a load is in progress or an ad is already held.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        AppLog.log("AdsV3 Admob Openads -> load: no fill");
        // 0 is the status this class records for the no-fill result.
        AdBannerLoader.openAdStatus = 0;
    }

    public void showAdIfAvailable(Activity activity, AdLoadCallback listener) {
        // While an ad is on screen the request is ignored, and the listener is not called.
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            AppLog.log("AdsV3 Admob Openads -> showAdIfAvailable: no ad");
            // The failure is reported before the reload, so the caller can carry on at once.
            listener.onOpenAdFailed();
            loadAd();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            AppLog.log("AdsV3 Admob Openads -> app in foreground, current: " + currentActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Left unchanged while an ad is showing, so an activity started during the ad is not
        // recorded.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only if the destroyed activity is the one held, so the reference does not
        // outlive its activity.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
