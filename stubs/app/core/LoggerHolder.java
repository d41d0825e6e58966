// Stand-in for Google Play services measurement internals (not served): the measurement logger, writing to android.util.Log.
package app.core;

import android.util.Log;

public class LoggerHolder {
    public final LogChannel errors = new LogChannel(new LogHelper(this, Log.ERROR, false, false));
    public final LogChannel warnings = new LogChannel(new LogHelper(this, Log.WARN, false, false));

    public String getTag() {
        return "FA";
    }

    /**
     * Logs the message and the non-null values at the given android.util.Log level when that level
     * is loggable. The two flags say where else the real logger would send the line; this stand-in
     * only writes to android.util.Log.
     */
    public void log(int level, boolean debug, boolean fatal, String message, Object valueA, Object valueB, Object valueC) {
        String tag = getTag();
        if (!Log.isLoggable(tag, level)) {
            return;
        }
        StringBuilder text = new StringBuilder(String.valueOf(message));
        String separator = ": ";
        for (Object value : new Object[] {valueA, valueB, valueC}) {
            if (value != null) {
                text.append(separator).append(value);
                separator = ", ";
            }
        }
        Log.println(level, tag, text.toString());
    }
}
