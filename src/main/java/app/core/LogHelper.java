/*
 * Fixes a logging level and two flags once, so each overload passes only a message and up to three
 * values to the holder, filling unused value slots with null.
 */
package app.core;

public final class LogHelper {

    public final LoggerHolder logger;
    public final int level;
    public final boolean debug;
    public final boolean fatal;

    public LogHelper(LoggerHolder logger, int level, boolean debug, boolean fatal) {
        this.logger = logger;
        this.level = level;
        this.debug = debug;
        this.fatal = fatal;
    }

    public final void log(String message) {
        logger.log(level, debug, fatal, message, null, null, null);
    }

    public final void log(String message, Object value) {
        logger.log(level, debug, fatal, message, value, null, null);
    }

    /**
     * The message comes last in this overload but still goes into the holder's message position,
     * after the two values.
     */
    public final void log(Object valueA, Object valueB, String message) {
        logger.log(level, debug, fatal, message, valueA, valueB, null);
    }

    public final void log(String message, Object valueA, Object valueB, Object valueC) {
        logger.log(level, debug, fatal, message, valueA, valueB, valueC);
    }
}
