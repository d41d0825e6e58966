// Stand-in for Google Play services measurement internals (not served): the measurement runtime (the service plus its event parts).
package app.core;

public class AppMeasurement extends MeasurementService {
    public ConsentStore consentStore;
    public EventSink eventSink;
    public EventSink2 eventSink2;
    public EventUtils eventUtils;
    /** Posts delayed work on the main looper. */
    public DelayedTask worker;

    /** Each check below throws when its component has not been created. */
    public static void requireLogger(Object logger) {
        requireInitialized(logger);
    }

    public static void checkLogger(Object logger) {
        requireInitialized(logger);
    }

    public static void checkInitialized(Object component) {
        requireInitialized(component);
    }

    public static void checkActive(Object component) {
        requireInitialized(component);
    }
}
