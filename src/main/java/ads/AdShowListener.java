/*
 * Two callbacks bracket a full-screen ad: first shown, then dismissed.
 */
package ads;

/**
 * Told when a full-screen ad is shown and when it is dismissed.
 */
public interface AdShowListener {
    void onAdShown();

    void onAdDismissed();
}
