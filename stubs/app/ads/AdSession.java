// Stand-in for merged Google Play services fetch code (not served): one periodic fetch session.
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.core.DispatchRunnable;

public class AdSession {
    public final SettingsStore settingsStore = new SettingsStore();
    public final ScheduledExecutorService executor;
    /** The app.fetch.FutureSource that starts the fetch tasks. */
    public Object source;
    public boolean enabled;

    public AdSession(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public boolean canFetch() {
        return enabled;
    }

    /** Runs the fetch step (DispatchRunnable kind 5) again once the next allowed time comes. */
    public void scheduleRetry() {
        long delay = Math.max(0L, settingsStore.load().nextAllowedTime.getTime() - System.currentTimeMillis());
        executor.schedule(new DispatchRunnable(5, this), delay, TimeUnit.MILLISECONDS);
    }
}
