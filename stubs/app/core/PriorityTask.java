// Stand-in for Google Play services measurement internals (not served): a scheduler task; background ones run at low thread priority.
package app.core;

import java.util.concurrent.FutureTask;

public class PriorityTask extends FutureTask {
    public final boolean foreground;

    public PriorityTask(Runnable runnable, boolean foreground) {
        super(runnable, null);
        this.foreground = foreground;
    }
}
