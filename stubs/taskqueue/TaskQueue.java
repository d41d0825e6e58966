// Stand-in for the merged task-queue library (not served): tasks waiting to run one at a time.
package taskqueue;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue {
    public static final TaskLogger logger = new TaskLogger("TaskQueue");

    public final Object lock = new Object();
    /** ScheduledTasks not yet finished, guarded by lock. */
    public final List tasks = new ArrayList();
    /** True while one task has been handed off and not finished, guarded by lock. */
    public boolean dispatching;
    public Object owner;
    public ErrorHandler errorHandler;
    public ErrorHandler handler;

    /** Called under lock once a task's outcome is set. */
    public static void onTaskFinished(TaskQueue queue, ScheduledTask task) {
        finishTask(queue, task);
    }

    /** Called under lock: drops the task and lets the next one be dispatched. */
    public static void finishTask(TaskQueue queue, ScheduledTask task) {
        queue.tasks.remove(task);
        queue.dispatching = false;
    }
}
