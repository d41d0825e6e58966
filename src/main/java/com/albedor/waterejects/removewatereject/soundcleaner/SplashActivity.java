/*
 * Launch screen that decides where the app goes first. onCreate sets the PermissionState flags,
 * writes the package name, app name and two false flags into the AdSettings preferences, and shows
 * the loading view. It then asks the UMP SDK for a consent update through the shared
 * ConsentHelper, and starts Mobile Ads at most once if ads may already be requested.
 * showAdsWhenOpenApp fills the progress to 100% and then either goes through showOpenAds or loads
 * an interstitial. loadMain picks the language picker, the welcome intro, the permission request
 * or GetStart2.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.sdk.introsplash.intro.WelcomeActivity;
import com.sdk.introsplash.language.LanguageStartActivity;
import com.sdk.permission.RequestPermissionActivity;
import com.brivoro.GetStart2;

import app.listeners.SplashLoadListener;

import app.listeners.ResultListener;

import callbacks.ConsentCallback;

import consent.ConsentHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppLog;
import app.core.ActionHandler;

import ads.AdBannerLoader;
import utils.AdsInitListener;
import utils.AppOpenAdManager;

import base.BaseActivity;

import app.intro.PermissionState;

import app.settings.AdSettings;

public class SplashActivity extends BaseActivity {
    public ConsentHelper adManager;
    /**
     * Guards MobileAds.initialize: getAndSet(true) returns false only for the first caller, so any
     * later pass through that check skips the start.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public LinearLayout loadingLayout;
    public ProgressBar progressBar;
    public TextView loadingText;
    public static final int resultCode = 0;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_splash);
            initStatusBar();
            initNavigationBar();
            Context context = this.context;
            // Static flags read elsewhere, reset on every splash launch: language and intro on,
            // permission off, intro type 1, and GetStart2 as homeActivity.
            PermissionState.showLanguage = true;
            PermissionState.showIntro = true;
            PermissionState.homeActivity = GetStart2.class;
            PermissionState.showPermission = false;
            PermissionState.introType = 1;
            String packageName = context.getPackageName();
            context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("PacketApp", packageName).apply();
            String string = context.getString(R.string.app_name);
            context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("NotificationTitle", string).apply();
            String string2 = context.getString(R.string.app_name);
            context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("NotificationContent", string2).apply();
            context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("ShowActivityAllowNotification", false).apply();
            context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("ShowActivityPermission", false).apply();
            AdSettings.setIntroSetupFirstOpen(context);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                getResources().getDimensionPixelSize(identifier);
            }
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.viewLoading);
            this.loadingLayout = linearLayout;
            linearLayout.setVisibility(View.VISIBLE);
            // The wait loop and showAdsWhenOpenApp write the loading percent into these two views.
            this.loadingText = (TextView) findViewById(R.id.txtLoading);
            this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
            ImageView iconImageView = (ImageView) findViewById(R.id.icon);
            Log.e("MyActivity", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
            Context applicationContext = getApplicationContext();
            if (ConsentHelper.instance == null) {
                ConsentHelper.instance = new ConsentHelper(applicationContext, 9);
            }
            ConsentHelper adsSdkManager = ConsentHelper.instance;
            this.adManager = adsSdkManager;
            ConsentCallback flowCallback = new ConsentCallback(23, this);

            // Request the current consent status before any ads are loaded
            ConsentDebugSettings consentDebugSettings = new ConsentDebugSettings.Builder(this).build();
            ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(consentDebugSettings)
                    .build();

            ConsentInformation consentManager = adsSdkManager.consentInformation;
            // Success goes to a ResultListener and failure to a ConsentCallback, and both are
            // built around the same flowCallback.
            ResultListener complete = new ResultListener(11, this, flowCallback);
            ConsentCallback onFailure = new ConsentCallback(21, flowCallback);
            // requestConsentInfoUpdate answers asynchronously, so the check below runs before
            // either listener fires and sees the consent state stored from an earlier session.
            consentManager.requestConsentInfoUpdate(this, consentRequestParameters, complete, onFailure);

            ConsentInformation consentManagerCheck = adManager.consentInformation;
            // On a first launch with no stored consent, canRequestAds is false, so Mobile Ads is
            // not started here.
            if (consentManagerCheck.canRequestAds() && !initStarted.getAndSet(true)) {
                MobileAds.initialize(this, new AdsInitListener());
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Routes to the first screen. If no language is selected, it opens LanguageStartActivity.
     * Otherwise, a true IntroSetupFistOpen flag, which defaults to true when missing, opens
     * WelcomeActivity. Otherwise it hides the loading view and opens GetStart2, or
     * RequestPermissionActivity when the permission screen is enabled and AppLog.hasAllPermissions
     * returns false. The splash finishes in every branch.
     */
    public final void loadMain() {
        Context context = this.context;
        AppLog.log("AdsV3 -> loadMain -> LanguageSelected: " + AdSettings.getLanguageSelected(this));
        AppLog.log("AdsV3 -> loadMain -> getFistOpenIntro: " + getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("IntroSetupFistOpen", true));
        Intent intent;
        if (AdSettings.getLanguageSelected(this) == null) {
            AppLog.log("AdsV3 -> loadMain -> LanguageStartActivity call");
            intent = new Intent(context, LanguageStartActivity.class);
            startActivity(intent);
        } else if (context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("IntroSetupFistOpen", true)) {
            AppLog.log("AdsV3 -> loadMain -> WelcomeActivity call");
            intent = new Intent(context, WelcomeActivity.class);
            startActivity(intent);
        } else {
            AppLog.log("AdsV3 -> loadMain -> HomePage call");
            loadingLayout.setVisibility(View.GONE);
            AppLog.log("App getShowActivityPermission : " + AdSettings.getShowActivityPermission(context));
            if (AdSettings.getShowActivityPermission(context)) {
                if (AppLog.hasAllPermissions(context)) {
                    startActivity(new Intent(this.context, GetStart2.class));
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    startActivity(new Intent(context, RequestPermissionActivity.class));
                }
            } else {
                startActivity(new Intent(this.context, GetStart2.class));
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
            finish();
        }
        finish();
        AppLog.log("AdsV3 -----------------------------END SPLASH---------------");
    }

    /**
     * Mode 0 from AdSettings.getOpenAdsMode asks the application's AppOpenAdManager to show its
     * ad, with a SplashLoadListener on this activity; any other mode skips the ad and calls
     * loadMain at once.
     */
    public final void showOpenAds() {
        Context appContext = getApplicationContext();
        int openAdsMode = AdSettings.getOpenAdsMode(appContext);

        if (openAdsMode == 0) {
            AppLog.log("AdsV3 Admob Openads -> showAdsOpenV2 -> ADMOB_OPEN_MODE");
            // MyApplication.instance is set in Application.onCreate, which runs before any
            // activity, so it is non-null here.
            AppOpenAdManager lifecycleHandler = MyApplication.instance.lifecycleTracker;
            lifecycleHandler.showAdIfAvailable(this, new SplashLoadListener(this));
        } else {
            this.loadMain();
        }
    }

    /**
     * Completes the progress display first. When only open ads are configured at start, it defers
     * to showOpenAds; otherwise it calls AdBannerLoader.load with true and an ActionHandler built
     * with 20 and this activity.
     */
    public final void showAdsWhenOpenApp() {
        this.loadingText.setText("100%");
        this.progressBar.setProgress(100);
        if (AdSettings.getStartAppWithOnlyOpenAds(this.context)) {
            this.showOpenAds();
        } else {
            AppLog.log("AdsV3 Splash => showAdsWhenOpenApp : " + AdBannerLoader.openAdStatus + " and inter: " + AdBannerLoader.interAdStatus);
            if (AdSettings.getStartAppWithOnlyOpenAds(this.context)) {
                this.showOpenAds();
            } else {
                AppLog.log("AdsV3 Splash => INTER_ADS Loaded -> Show Ads Inter");
                BaseActivity context = this.context;
                ActionHandler callback = new ActionHandler(20, this);
                AdBannerLoader.load(context, true, callback);
            }
        }
    }
}
