/*
 * Runs a subclass's run() after a delay by posting one runnable to a handler on the main looper.
 * Because schedule always cancels first, each task has at most one pending post. scheduledAt holds
 * the wall-clock time of the last post, or 0 after a cancel.
 */
package app.core;

import android.os.Handler;
import work.DelayedRunnable;

public abstract class DelayedTask {

    /**
     * Static, so every task instance posts through the same handler, which is built from the
     * context of whichever task first calls getHandler.
     */
    public static volatile com.google.android.gms.internal.measurement.h0_2 handler;
    public final ServiceProvider appContext;
    public final DelayedRunnable runnable;
    public volatile long scheduledAt;

    public DelayedTask(ServiceProvider appContext) {
        com.google.android.gms.internal.measurement.g4_2.k(appContext);
        this.appContext = appContext;
        runnable = new DelayedRunnable(20, this, appContext);
    }

    public final void cancel() {
        scheduledAt = 0;
        getHandler().removeCallbacks(runnable);
    }

    public abstract void run();

    public final void schedule(long delay) {
        // A negative delay therefore only cancels any pending post and does not reschedule.
        cancel();
        if (delay >= 0) {
            ServiceProvider appContext = this.appContext;
            appContext.clock().getClass();
            scheduledAt = System.currentTimeMillis();
            // postDelayed returns false when the looper is exiting; the failure is only logged,
            // and scheduledAt stays set.
            if (!getHandler().postDelayed(runnable, delay)) {
                appContext.logger().errorLog.log("Failed to schedule delayed post. time", delay);
            }
        }
    }

    // Lazily creates the main-thread handler shared by all tasks
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }

        // The null check is repeated under the class lock because two threads can both miss on the
        // volatile fast path above.
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new com.google.android.gms.internal.measurement.h0_2(appContext.context().getMainLooper());
            }

            return handler;
        }
    }
}
