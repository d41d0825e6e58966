/*
 * Two-stage consent callback for the splash: a kind 21 instance wraps a kind 23 one, and both an
 * update failure and a form dismissal end in onConsentFormDismissed. The kind 23 instance, whose
 * target is the SplashActivity, starts the ads SDK at most once. It then always starts the remote
 * settings fetch, whether consent failed or not.
 */
package callbacks;

import com.albedor.waterejects.removewatereject.soundcleaner.SplashActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import analytics.AnalyticsTracker;
import app.core.AppLog;
import app.listeners.SplashLoadListener;
import utils.AdsInitListener;

/**
 * Steps of the splash consent flow. Kind 21 hands a failed consent update on to its target, a
 * kind 23 callback; kind 23 ends the flow: it starts the ads SDK when allowed and fetches the
 * remote ad settings.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        AppLog.log("Consent update failed: " + error.getMessage());
        // A failed update is handled like a dismissed form carrying the error, so the splash goes
        // on either way.
        onConsentFormDismissed(error);
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        if (kind == 21) {
            ((ConsentCallback) target).onConsentFormDismissed(error);
            return;
        }
        SplashActivity splash = (SplashActivity) target;
        if (error != null) {
            AppLog.log("Consent: " + error.getErrorCode() + " " + error.getMessage());
        }
        // getAndSet flips initStarted atomically, so only the first call that may request ads
        // initializes MobileAds; later calls skip it.
        if (splash.adManager.consentInformation.canRequestAds() && !splash.initStarted.getAndSet(true)) {
            MobileAds.initialize(splash, new AdsInitListener());
        }
        // AnalyticsTracker.init must have run before this, since instance is read here.
        AnalyticsTracker.instance.fetchRemoteConfig(splash, new SplashLoadListener(splash));
    }
}
