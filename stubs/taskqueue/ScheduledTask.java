// Stand-in for the merged task-queue library (not served): one queued task.
package taskqueue;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ScheduledTask {
    public String name;
    /** Wall-clock millis at which the task may run. */
    public long dueTime;
    /** Returns the Task that does the work. */
    public Callable action;
    /** Completed with the outcome of the task returned by action. */
    public final TaskCompletionSource completion = new TaskCompletionSource();
    /** Told when action itself throws. */
    public OnFailureListener callback;
    public boolean reportErrors;
    public boolean notifyService;
}
