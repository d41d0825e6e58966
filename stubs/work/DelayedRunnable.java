// Stand-in for the Google Play services delayed-task runnable (not served).
package work;

import app.core.DelayedTask;

public class DelayedRunnable implements Runnable {
    public final int kind;
    public final DelayedTask task;
    public final Object provider;

    public DelayedRunnable(int kind, DelayedTask task, Object provider) {
        this.kind = kind;
        this.task = task;
        this.provider = provider;
    }

    /** Clears the pending mark and runs the task, unless it was cancelled meanwhile. */
    @Override
    public void run() {
        boolean pending = task.scheduledAt != 0;
        task.scheduledAt = 0;
        if (pending) {
            task.run();
        }
    }
}
