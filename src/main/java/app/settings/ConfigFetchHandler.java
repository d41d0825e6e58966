package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import c3.n_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.albedor.waterejects.removewatereject.soundcleaner.SplashActivity;

import gb.b_2;
import gb.g_2;

import hb.d_2;

import app.listeners.SplashLoadListener;

import loaders.SplashAdsLoader;

import java.util.Iterator;
import java.util.Random;

import analytics.AnalyticsTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppLog;

import config.AppConfig;

public final class ConfigFetchHandler implements OnCompleteListener<Boolean> {
    public final Object holder;
    public final Object listener;

    public final Object apiClient;

    public ConfigFetchHandler(Object apiClient, Object holder, Object listener) {
        this.apiClient = apiClient;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            Context context = (Context) ((ConfigFetchHandler) this.holder).holder;
            SplashLoadListener splashLoadListener = (SplashLoadListener) ((ConfigFetchHandler) this.holder).listener;
            b_2 configRepository = (b_2) this.listener;
            hb.h_2 configCore = configRepository.h;
            int versionCode = AppConfig.versionCode;
            d_2 snapshot = configCore.c.c();
            String token = null;
            if (snapshot != null) {
                try {
                    token = snapshot.b.getString("token_albedor_alex");
                } catch (JSONException e) {
                    // a missing key leaves the token unset
                }
            }
            if (token != null) {
                d_2 activeSnapshot = configCore.c.c();
                if (activeSnapshot != null) {
                    synchronized (configCore.a) {
                        Iterator it = configCore.a.iterator();
                        while (it.hasNext()) {
                            configCore.b.execute(new n_2((g_2) it.next(), "token_albedor_alex", activeSnapshot, 6));
                        }
                    }
                }
            } else {
                d_2 defaultSnapshot = configCore.d.c();
                if (defaultSnapshot != null) {
                    try {
                        token = defaultSnapshot.b.getString("token_albedor_alex");
                    } catch (JSONException e) {
                        token = null;
                    }
                }
                if (token == null) {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", "token_albedor_alex"));
                    token = "";
                }
            }
            Log.e("callAPI request Ai", "token: " + token);
            // the token is a reversed Base64 string
            String dataString;
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(token);
                dataString = new String(Base64.decode(sb.reverse().toString().getBytes("UTF-8"), 0), "UTF-8");
            } catch (Exception e) {
                AppLog.log("Error: " + e.getMessage());
                dataString = null;
            }
            Log.e("callAPI request Ai", "dataString: " + dataString);

            try {
                JSONObject jsonObject = new JSONArray(dataString).getJSONObject(0);
                Log.e("callAPI request Ai", "jsonObject has_div: " + jsonObject.getString("has_div"));
                String hasDiv = jsonObject.getString("has_div");
                String waterFallType = jsonObject.getString("WATER_FALL_TYPE");
                String openAdsMode = jsonObject.getString("OPEN_ADS_MODE");
                String showRate = jsonObject.getString("show_rate");
                String meDiv = jsonObject.getString("me_div");
                String maDiv = jsonObject.getString("ma_div");
                String meIs = jsonObject.getString("me_is");
                String meIt = jsonObject.getString("me_it");
                String meB = jsonObject.getString("me_b");
                String meI = jsonObject.getString("me_i");
                String meO = jsonObject.getString("me_o");
                String meN = jsonObject.getString("me_n");
                String meR = jsonObject.getString("me_r");
                String maIs = jsonObject.getString("ma_is");
                String maIt = jsonObject.getString("ma_it");
                String maB = jsonObject.getString("ma_b");
                String maI = jsonObject.getString("ma_i");
                String maO = jsonObject.getString("ma_o");
                String maN = jsonObject.getString("ma_n");
                String maR = jsonObject.getString("ma_r");
                String activeOfferWallText = jsonObject.getString("active_offer_wall");
                boolean activeOfferWall = activeOfferWallText.equalsIgnoreCase("1");
                String mediationText = jsonObject.getString("mediation");
                boolean mediation = mediationText.equalsIgnoreCase("1");
                String hasShowText = jsonObject.getString("has_show");
                boolean hasShow = hasShowText.equalsIgnoreCase("1");
                String showAdsExitAppText = jsonObject.getString("showAdsExitApp");
                boolean showAdsExitApp = showAdsExitAppText.equalsIgnoreCase("1");
                String reloadNativeAdsText = jsonObject.getString("ReloadNativeAds");
                boolean reloadNativeAds = reloadNativeAdsText.equalsIgnoreCase("1");
                String startAppWithOnlyOpenAdsText = jsonObject.getString("startAppWithOnlyOpenAds");
                boolean startAppWithOnlyOpenAds = startAppWithOnlyOpenAdsText.equalsIgnoreCase("1");
                String appLiveText = jsonObject.getString("AppLive");
                boolean appLive = appLiveText.equalsIgnoreCase("1");
                String appReviewAdmobText = jsonObject.getString("AppReviewAdmob");
                boolean appReviewAdmob = appReviewAdmobText.equalsIgnoreCase("1");
                String timeDelayLoadAds = jsonObject.getString("timeDelayLoadAds");
                SharedPreferences.Editor offerWallEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                offerWallEditor.putBoolean("active_offer_wall", activeOfferWall);
                offerWallEditor.apply();
                AdSettings.setTimeWaitLoadAdsSplash(context, Integer.parseInt(timeDelayLoadAds));
                SharedPreferences.Editor appLiveEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                appLiveEditor.putBoolean("AppLive", appLive);
                appLiveEditor.apply();
                boolean admobCollapsible = jsonObject.getBoolean("admobCollapsible");
                SharedPreferences.Editor collapsibleEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                collapsibleEditor.putBoolean("admobCollapsible", admobCollapsible);
                collapsibleEditor.apply();
                boolean bannerShowBottom = jsonObject.getBoolean("bannerShowBottom");
                SharedPreferences.Editor bannerBottomEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                bannerBottomEditor.putBoolean("bannerShowBottom", bannerShowBottom);
                bannerBottomEditor.apply();
                SharedPreferences.Editor reviewEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                reviewEditor.putBoolean("appReviewAdmob", appReviewAdmob);
                reviewEditor.apply();
                SharedPreferences.Editor reloadNativeEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                reloadNativeEditor.putBoolean("ReloadNativeAds", reloadNativeAds);
                reloadNativeEditor.apply();
                SharedPreferences.Editor mediationEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                mediationEditor.putBoolean("Mediation", mediation);
                mediationEditor.apply();
                SharedPreferences.Editor showAdsEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                showAdsEditor.putBoolean("ShowAds", hasShow);
                showAdsEditor.apply();
                SharedPreferences.Editor exitAdsEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                exitAdsEditor.putBoolean("ShowAdsExitApp", showAdsExitApp);
                exitAdsEditor.apply();
                SharedPreferences.Editor openAdsOnlyEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                openAdsOnlyEditor.putBoolean("StartAppWithOnlyOpenAds", startAppWithOnlyOpenAds);
                openAdsOnlyEditor.apply();
                String applovinBannerId = jsonObject.getString("ApplovinBannerId");
                SharedPreferences.Editor applovinBannerEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                applovinBannerEditor.putString("ApplovinBannerId", applovinBannerId);
                applovinBannerEditor.apply();
                String applovinInterId = jsonObject.getString("ApplovinInterId");
                SharedPreferences.Editor applovinInterEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                applovinInterEditor.putString("ApplovinInterId", applovinInterId);
                applovinInterEditor.apply();
                String applovinNativeId = jsonObject.getString("ApplovinNativeId");
                SharedPreferences.Editor applovinNativeEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                applovinNativeEditor.putString("ApplovinNativeId", applovinNativeId);
                applovinNativeEditor.apply();
                String applovinOpenId = jsonObject.getString("ApplovinOpemId");
                SharedPreferences.Editor applovinOpenEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                applovinOpenEditor.putString("ApplovinOpemId", applovinOpenId);
                applovinOpenEditor.apply();
                String unityInterId = jsonObject.getString("UnityInterId");
                SharedPreferences.Editor unityInterEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                unityInterEditor.putString("UnityInterId", unityInterId);
                unityInterEditor.apply();
                String unityBannerId = jsonObject.getString("UnityBannerId");
                SharedPreferences.Editor unityBannerEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                unityBannerEditor.putString("UnityBannerId", unityBannerId);
                unityBannerEditor.apply();
                String unityProjectId = jsonObject.getString("UnityProjectId");
                SharedPreferences.Editor unityProjectEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                unityProjectEditor.putString("UnityProjectId", unityProjectId);
                unityProjectEditor.apply();
                String startappId = jsonObject.getString("StartappId");
                SharedPreferences.Editor startappEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                startappEditor.putString("StartappId", startappId);
                startappEditor.apply();
                String appNextId = jsonObject.getString("AppNextId");
                SharedPreferences.Editor appNextEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                appNextEditor.putString("AppNextId", appNextId);
                appNextEditor.apply();
                int adsSize = jsonObject.getInt("adsSize");
                SharedPreferences.Editor adsSizeEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                adsSizeEditor.putInt("AdsSize", adsSize);
                adsSizeEditor.apply();
                int adsSizeIntro = jsonObject.getInt("adsSizeIntro");
                SharedPreferences.Editor adsSizeIntroEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                adsSizeIntroEditor.putInt("AdsSizeIntro", adsSizeIntro);
                adsSizeIntroEditor.apply();
                boolean isDebug = jsonObject.getBoolean("isDebug");
                SharedPreferences.Editor debugEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                debugEditor.putBoolean("isDebug", isDebug);
                debugEditor.apply();
                AdSettings.setWaterFall(context, Integer.parseInt(waterFallType));
                AdSettings.setOpenAdsMode(context, Integer.parseInt(openAdsMode));
                AdSettings.setTimeShowAds(context, Integer.parseInt(showRate));
                int maxDiv = Integer.parseInt(maDiv);
                int minDiv = Integer.parseInt(meDiv);
                // random pick between the "ma" and "me" id sets
                int randomValue = new Random().nextInt((maxDiv - minDiv) + 1) + minDiv;
                if (randomValue > 0) {
                    AdSettings.setMeId(context, false);
                    AdSettings.setInterIntent(context, maIt);
                    AdSettings.setInterSplash(context, maIs);
                    AdSettings.setBannerIds(context, maB);
                    AdSettings.setInterIds(context, maI);
                    AdSettings.setOpenIds(context, maO);
                    AdSettings.setNativeIds(context, maN);
                    AdSettings.setRewardIds(context, maR);
                } else {
                    AdSettings.setMeId(context, true);
                    AdSettings.setInterIntent(context, meIt);
                    AdSettings.setInterSplash(context, meIs);
                    AdSettings.setBannerIds(context, meB);
                    AdSettings.setInterIds(context, meI);
                    AdSettings.setOpenIds(context, meO);
                    AdSettings.setNativeIds(context, meN);
                    AdSettings.setRewardIds(context, meR);
                }
                SharedPreferences.Editor unlockEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                unlockEditor.putBoolean("IsLockAds", false);
                unlockEditor.apply();
                AppLog.log("Currently Version Code: " + AppConfig.versionCode + "  Server: " + jsonObject.getInt("version"));
                try {
                    AppConfig.versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    AppLog.log("Get Currently Version Code: " + AppConfig.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    AppLog.log("Error: " + e.getMessage());
                }
                if (AppConfig.versionCode >= jsonObject.getInt("version")) {
                    String currentVersion = String.valueOf(AppConfig.versionCode);
                    String versionLocked = jsonObject.getString("version_locked");
                    AppLog.log("Update Id Ads with Current VersionCode -> check version_Locked: " + versionLocked);
                    if (versionLocked.contains(currentVersion)) {
                        AppLog.log("Update Id Ads with Current VersionCode is Locked ads");
                        SharedPreferences.Editor lockEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                        lockEditor.putBoolean("IsLockAds", true);
                        lockEditor.apply();
                        AdSettings.setTimeWaitLoadAdsSplash(context, 1);
                        SharedPreferences.Editor lockReviewEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                        lockReviewEditor.putBoolean("appReviewAdmob", true);
                        lockReviewEditor.apply();
                        SharedPreferences.Editor lockDebugEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                        lockDebugEditor.putBoolean("isDebug", true);
                        lockDebugEditor.apply();
                    } else {
                        AppLog.log("Update Id Ads with Current VersionCode OK------->");
                        AdSettings.setMeId(context, true);
                        AdSettings.setInterIntent(context, jsonObject.getString("ver_it"));
                        AdSettings.setInterSplash(context, jsonObject.getString("ver_is"));
                        AdSettings.setBannerIds(context, jsonObject.getString("ver_b"));
                        AdSettings.setInterIds(context, jsonObject.getString("ver_i"));
                        AdSettings.setOpenIds(context, jsonObject.getString("ver_o"));
                        AdSettings.setNativeIds(context, jsonObject.getString("ver_n"));
                        AdSettings.setRewardIds(context, jsonObject.getString("ver_r"));
                    }
                }
                if (context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("isDebug", false)) {
                    Toast.makeText(context, "Debug Mode", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Hi!", Toast.LENGTH_SHORT).show();
                }
                SharedPreferences.Editor firstOpenEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                firstOpenEditor.putBoolean("FistOpen", false);
                firstOpenEditor.apply();
                AnalyticsTracker.logEvent(context, "callAPI Api call done");
                AppLog.log("loadSDKdata onAdLoaded");
                try {
                    SplashActivity splashActivity = splashLoadListener.activity;
                    new SplashAdsLoader(splashActivity).execute();
                } catch (Exception e) {
                    String error = e.toString();
                    Toast.makeText(context, "Ops!", Toast.LENGTH_SHORT).show();
                    AppLog.log("callAPI Parse error: " + error);
                    SharedPreferences.Editor failedOpenEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                    failedOpenEditor.putBoolean("FistOpen", true);
                    failedOpenEditor.apply();
                    splashLoadListener.onSdkLoadFailed("callAPI Parse error: " + error);
                }
            } catch (Exception e) {
                String error = e.toString();
                Toast.makeText(context, "Ops!", Toast.LENGTH_SHORT).show();
                AppLog.log("callAPI Parse error: " + error);
                SharedPreferences.Editor failedOpenEditor = context.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
                failedOpenEditor.putBoolean("FistOpen", true);
                failedOpenEditor.apply();
                splashLoadListener.onSdkLoadFailed("callAPI Parse error: " + error);
            }
        } else {
            Toast.makeText((Context) ((ConfigFetchHandler) this.holder).holder, "onFailure", Toast.LENGTH_SHORT).show();
            AppLog.log("callAPI ->onFailure :  Fetch failed");
            ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.holder;
            String str = "callAPI Api call error" + "Fetch failed";
            ((SplashLoadListener) configFetchHandler.listener).onSdkLoadFailed(str);
        }
    }
}
