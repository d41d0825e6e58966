// Stand-in for AndroidX's back dispatcher helper (merged library code, not served; API 33+).
package dispatch;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class DispatcherHelper {
    private DispatcherHelper() {
    }

    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    /** The object must be a callback returned by an earlier registration. */
    public static OnBackInvokedCallback asCallback(Object registered) {
        return (OnBackInvokedCallback) registered;
    }
}
