// Stand-in for the merged task-queue library (not served): one queued task.
package taskqueue;

import java.util.concurrent.Callable;

import tasks.OnFailureListener;
import tasks.SimpleTask;

public class ScheduledTask {
    public String name;
    /** Wall-clock millis at which the task may run. */
    public long dueTime;
    /** Returns the tasks.Task that does the work. */
    public Callable action;
    /** Completed with the outcome of the task returned by action. */
    public final SimpleTask completion = new SimpleTask();
    /** Told when action itself throws. */
    public OnFailureListener callback;
    public boolean reportErrors;
    public boolean notifyService;
}
