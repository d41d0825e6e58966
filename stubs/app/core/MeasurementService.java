// Stand-in for Google Play services measurement internals (not served): the measurement service and the parts it owns.
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import clock.WallClock;

public class MeasurementService {
    public Context context;
    public final WallClock clock = new WallClock();
    public TaskScheduler scheduler;
    public ServiceLogger logger;
    public ConsentStore store;
    public MeasurementConfig config;
    /** When set, replaces the logger's tag check (see CampaignTracker.isDebugLoggable). */
    public String logTagOverride;
    /** Number of components created for this service. */
    public int componentCount;
    /** Number of components that finished initialize(). */
    public final AtomicInteger initCount = new AtomicInteger();
    public boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    /** Throws when the component has not been created. */
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
