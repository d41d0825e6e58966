// Stand-in for the merged service-binding library code (not served): where errors and main-thread
// work go.
package engine;

import android.util.Log;

import app.threading.MainHandler;

public class ServiceBinding {
    public MainHandler mainHandler;

    public static void dispatchError(ServiceBinding binding, Exception error, boolean fatal) {
        Log.e("ServiceBinding", fatal ? "Fatal error" : "Error", error);
    }
}
