// Stand-in for Google Play services measurement internals (not served): the measurement logger with all its levels.
package app.core;

import android.util.Log;

public class ServiceLogger extends LoggerHolder {
    public final LogChannel errorLog = errors;
    public final LogChannel warnLog = warnings;
    public final LogChannel infoLog = new LogChannel(new LogHelper(this, Log.INFO, false, false));
    public final LogChannel debug = new LogChannel(new LogHelper(this, Log.DEBUG, false, false));
    /** Verbose lines about filtered events. */
    public final LogChannel filterLog = new LogChannel(new LogHelper(this, Log.VERBOSE, false, false));
}
