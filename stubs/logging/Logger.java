// Stand-in for the Compose runtime's error reporting helper: logs the message.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void reportError(String message) {
        Log.e("Logger", message);
    }
}
