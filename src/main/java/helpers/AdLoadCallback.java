/*
 * Splash gets one failure callback per ad kind and no success callback at all.
 */
package helpers;

/**
 * Told when the splash could not show its interstitial or its app-open ad.
 */
public interface AdLoadCallback {
    void onInterAdFailed();

    void onOpenAdFailed();
}
