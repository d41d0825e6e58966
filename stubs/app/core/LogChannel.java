// Stand-in for Google Play services measurement internals (not served): one log level of the measurement logger.
package app.core;

public class LogChannel {
    public final LogHelper helper;

    public LogChannel(LogHelper helper) {
        this.helper = helper;
    }

    public final void log(String message) {
        helper.log(message);
    }

    public final void log(String message, Object value) {
        helper.log(message, value);
    }

    public final void logArg(String message, Object value) {
        helper.log(message, value);
    }

    public final void logWithArg(String message, Object value) {
        helper.log(message, value);
    }

    public final void logWithValue(String message, Object value) {
        helper.log(message, value);
    }

    /** The two values come first and the message last. */
    public final void logArgs(Object valueA, Object valueB, String message) {
        helper.log(valueA, valueB, message);
    }
}
