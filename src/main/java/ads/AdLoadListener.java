/*
 * Implemented by the navigation callbacks, most of which route onNavigate to onNextAction.
 */
package ads;

/**
 * Told when an interstitial step is over, so the caller can go on to its next screen.
 */
public interface AdLoadListener {
    void onNextAction();

    void onNavigate(String reason);
}
