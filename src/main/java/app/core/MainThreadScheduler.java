/*
 * Groups what the scheduler needs for main-thread work: a timer wired back to this object with its
 * own callback, two runnables bound to this object, and a main-looper handler created on demand.
 * The constructor fills in the timer's fields before anything can use it.
 */
package app.core;

import android.os.Looper;
import android.os.SystemClock;
import jobs.JobRunnable;
import tasks.TaskRunnable;

public final class MainThreadScheduler extends InitializableComponent {

    public final JobRunnable runnable;
    public final com.google.android.gms.internal.ads.w2_2 timer;
    public boolean firstRun = true;
    public com.google.android.gms.internal.measurement.h0_2 handler;
    public final TaskRunnable ticker = new TaskRunnable(27, this);

    public MainThreadScheduler(AppMeasurement appMeasurement) {
        super(appMeasurement);
        com.google.android.gms.internal.ads.w2_2 timer = new com.google.android.gms.internal.ads.w2_2();
        timer.D = this;
        timer.C = new TimerCallback(timer, (AppMeasurement) runtime, 0);
        ((AppMeasurement) runtime).clock.getClass();
        // Both timer fields start from the monotonic elapsed-realtime clock, so wall-clock changes
        // do not shift them.
        timer.B = timer.A = SystemClock.elapsedRealtime();
        this.timer = timer;
        runnable = new JobRunnable(16, this);
    }

    @Override
    public final boolean canInitialize() {
        return false;
    }

    public final void ensureHandler() {
        checkOnWorkerThread();
        // No lock guards this lazy creation; it relies on the worker-thread check that runs just
        // before it.
        if (handler == null) {
            handler = new com.google.android.gms.internal.measurement.h0_2(Looper.getMainLooper());
        }
    }
}
