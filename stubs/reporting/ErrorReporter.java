// Stand-in for the merged error-reporting library code (not served).
package reporting;

import android.util.Log;

public class ErrorReporter {
    public static void report(ErrorReporter reporter, Exception error, boolean fatal) {
        Log.e("ErrorReporter", fatal ? "Fatal error" : "Error", error);
    }
}
