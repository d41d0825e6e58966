// Stand-in for Google Play services task internals (not served): a task with continueWith, a
// completion listener and a join of several tasks, kept on a served Task.
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class TaskResult {
    public final Task task;

    public TaskResult(Task task) {
        this.task = task;
    }

    public Object getResult() {
        return task.getResult();
    }

    /** Returns a task whose result is the continuation's answer once this task completes. */
    public TaskResult continueWith(Executor executor, Continuation continuation) {
        return new TaskResult(task.continueWith(executor, continuation));
    }

    public TaskResult addCompletionListener(Executor executor, OnCompleteListener listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    /** Returns a task that completes (with a null result) once every given task has completed. */
    public static TaskResult whenAll(TaskResult... tasks) {
        Task[] all = new Task[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            all[i] = tasks[i].task;
        }
        return new TaskResult(Tasks.whenAll(all));
    }
}
