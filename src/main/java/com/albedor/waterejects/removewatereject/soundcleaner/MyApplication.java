/*
 * Sets up the process. onCreate runs initialize, then publishes the instance and applies the
 * stored theme. initialize starts analytics and logs the network country. On API 28 and later it
 * gives WebView a per-process data directory. It also starts the Mobile Ads SDK, resets
 * AdBannerLoader's two status fields to -1, and builds one AppOpenAdManager that listens to both
 * activity callbacks and the process lifecycle. SplashActivity reaches that manager through
 * instance.lifecycleTracker.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

import app.core.AppLog;

import helpers.AppHelper;

import analytics.AnalyticsTracker;

import ads.AdBannerLoader;
import utils.AdsInitListener;
import utils.AppOpenAdManager;

public class MyApplication extends Application {
    /**
     * Assigned only after initialize returns, so it is still null while initialize runs.
     */
    public static MyApplication instance;
    public AppOpenAdManager lifecycleTracker;

    public final void initialize() {
        super.onCreate();
        AnalyticsTracker.init(this);

        try {
            String networkCountryIso = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
            AppLog.log("LocationTracker -> countryCodeValue: " + networkCountryIso);
        } catch (Exception exception) {
            // The country lookup is only logged, so failures are ignored
        }

        // WebView cannot share one data directory between processes, so any process other than the
        // main package gets its own suffix; getProcessName exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!Objects.equals(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        MobileAds.initialize(this, new AdsInitListener());
        AdBannerLoader.interAdStatus = -1;
        AdBannerLoader.openAdStatus = -1;

        AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isLoadingAd = false;
        appOpenAdManager.isShowingAd = false;
        appOpenAdManager.loadTime = 0L;

        AnalyticsTracker.init(this);
        registerActivityLifecycleCallbacks(appOpenAdManager);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAdManager);

        this.lifecycleTracker = appOpenAdManager;
    }

    @Override
    public final void onCreate() {
        initialize();
        instance = this;
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // The stored light/dark choice applies from the start.
        AppHelper.setDarkTheme(this, AppHelper.isDarkTheme(this));
    }
}
