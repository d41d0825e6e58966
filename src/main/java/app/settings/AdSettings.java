package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppLog;

import config.AppConfig;

public abstract class AdSettings {

    public static final int MAX_WATERFALL = 3;
    public static final int MAX_OPEN_ADS_MODE = 1;

    public static final String PREFS_NAME = "Sdk_Test_token_albedor_alex_1";

    public static void setLanguageSelected(Activity context, String lang) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("LanguageSelected", lang);
        editor.apply();
    }

    public static String getLanguageSelected(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString("LanguageSelected", null);
    }

    public static void setInterSplash(Context context, String pubId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Inter_Splash", pubId);
        editor.apply();
    }

    public static void setInterIntent(Context context, String pubId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Inter_Intent", pubId);
        editor.apply();
    }

    public static void setInterIds(Context context, String pubId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Inter_Ids", pubId);
        editor.apply();
    }

    public static void setBannerIds(Context context, String pubId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Banner_Ids", pubId);
        editor.apply();
    }

    public static void setNativeIds(Context context, String pubId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Native_Ids", pubId);
        editor.apply();
    }

    public static void setRewardIds(Context context, String pubId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Reward_Ids", pubId);
        editor.apply();
    }


    public static void setOpenIds(Context context, String pubId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Open_Ids", pubId);
        editor.apply();
    }

    public static void setIntroSetupFirstOpen(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean("IntroSetupFistOpen", false);
        editor.apply();
    }

    public static void setTimeWaitLoadAdsSplash(Context context, int value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putInt("TimeWaitLoadAdsSplash", value);
            editor.apply();
        } catch (Exception e) {
            AppLog.log("Error: " + e.getMessage());
            AppLog.log("setTimeShowAds e: " + e);
        }

    }

    public static void setMeId(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean("MeId", value);
        editor.apply();
    }


    public static void setTimeShowAds(Context context, int value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putInt("TimeShowAds", value);
            editor.apply();
        } catch (Exception e) {
            AppLog.log("Error: " + e.getMessage());
            AppLog.log("setTimeShowAds e: " + e);
        }

    }

    public static void setWaterFall(Context context, int value) {
        try {

            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putInt("WaterFall", value);
            editor.apply();
        } catch (Exception e) {
            AppLog.log("Error: " + e.getMessage());
            AppLog.log("waterfall e: " + e);
        }
    }

    public static void setOpenAdsMode(Context context, int value) {
        try {

            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putInt("OpenAdsMode", value);
            editor.apply();
        } catch (Exception e) {
            AppLog.log("Error: " + e.getMessage());
            AppLog.log("waterfall e: " + e);
        }
    }

    public static boolean isPremium(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean("Premium", false);
    }

    public static int getWaterFall(Activity context) {
        int type = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt("WaterFall", AppConfig.defaultWaterFall);
        AppLog.log("getWaterFall => type: " + type);
        if (type < 0) {
            type = 0;
        }
        if (type > MAX_WATERFALL) {
            type = 0;
        }
        AppLog.log("getWaterFall => type: " + type);
        return type;
    }

    public static int getOpenAdsMode(Context context) {
        int type = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt("OpenAdsMode", AppConfig.defaultOpenAdsMode);
        AppLog.log("getOpenAdsMode => type: " + type);
        if (type < 0) {
            type = 0;
        }
        if (type > MAX_OPEN_ADS_MODE) {
            type = 0;
        }

        AppLog.log("getOpenAdsMode => type: " + type);
        return type;
    }

    public static boolean getStartAppWithOnlyOpenAds(Activity context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("StartAppWithOnlyOpenAds", true);
    }

    public static boolean getAppReviewAdmob(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("appReviewAdmob", false);
    }


    public static boolean getShowActivityPermission(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("ShowActivityPermission", true);
    }

    public static int getAdsSize(Activity context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt("AdsSize", 100);
    }

    public static boolean getBannerShowBottom(Context context) {
        boolean hasShow = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("bannerShowBottom", true);
        AppLog.log("getBannerShowBottom: " + hasShow);
        return hasShow;
    }


    public static int getTimeShowAds(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt("TimeShowAds", 1);
    }
}
