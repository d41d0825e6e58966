// Stand-in for the mediation test suite's navigation helper (merged library code, not served);
// it only logs what is opened.
package navigation;

import android.app.Activity;
import android.util.Log;

import selection.AdUnitSelectionHandler;

public final class AdUnitNavigator {
    private AdUnitNavigator() {
    }

    public static void open(AdUnitSelectionHandler handler, Activity activity) {
        Log.d("AdUnitNavigator", "open " + handler.target + " from " + activity);
    }
}
