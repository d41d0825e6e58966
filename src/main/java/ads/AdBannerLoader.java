/*
 * Static entry points for banners, native ads, interstitials and splash ads that never show
 * anything. Containers are collapsed, and interstitial callers are always sent on through
 * AdLoadListener.onNavigate. delay is a one-shot setting that load consumes, and the two status
 * fields record that the splash requests have ended.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

import app.core.AppLog;

/**
 * The app's ad calls. The ad network is a stand-in that never fills, so banner and native
 * containers are hidden and every interstitial step goes straight on to its listener.
 */
public final class AdBannerLoader {
    /**
     * -1 until the splash asks for its ads, 0 once a request has ended without an ad.
     */
    public static int interAdStatus = -1;
    /**
     * Same -1 and 0 meaning as interAdStatus, for the app-open ad.
     */
    public static int openAdStatus = -1;
    /**
     * Ticks of the splash wait loop.
     */
    public static int elapsed = 0;
    /**
     * Milliseconds the next interstitial step waits before going on; used once.
     */
    public static int delay = 0;

    private AdBannerLoader() {
    }

    public static void loadBanner(Activity activity, AdSize adSize, ViewGroup container) {
        AppLog.log("AdsV3 loadBanner -> no fill, size " + adSize.width + "x" + adSize.height);
        // GONE rather than INVISIBLE, so the empty slot takes no layout space.
        container.setVisibility(View.GONE);
    }

    public static void loadNativeAd(Activity activity, FrameLayout container, boolean large) {
        AppLog.log("AdsV3 loadNativeAd -> no fill");
        container.setVisibility(View.GONE);
    }

    /**
     * Shows an interstitial before going on. No ad loads here, so the listener hears of the
     * failure, after delay milliseconds when it was set.
     */
    public static void load(Context context, boolean showLoading, AdLoadListener listener) {
        int wait = delay;
        // Cleared before the listener is scheduled, so a delay applies to one load only: with
        // delay 500 this call waits 500 ms and the following call goes on at once.
        delay = 0;
        if (wait > 0) {
            // Posted to the main looper, so the listener runs on the UI thread whichever thread
            // called load.
            new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onNavigate("no fill"), wait);
        } else {
            // With no wait the listener runs synchronously, before load returns.
            listener.onNavigate("no fill");
        }
    }

    /**
     * Requests the splash interstitial and app-open ad; both requests end without an ad.
     */
    public static void loadSplashAds(Context context) {
        AppLog.log("AdsV3 Splash -> request inter and open ads: no fill");
        interAdStatus = 0;
        openAdStatus = 0;
    }
}
