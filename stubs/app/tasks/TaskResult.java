// Stand-in for the Google Play services Task API (not served): a task with continueWith and a
// join of several tasks.
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.SimpleTask;

public class TaskResult extends SimpleTask {
    /** Returns a task whose result is the continuation's answer once this task completes. */
    public TaskResult continueWith(Executor executor, Continuation continuation) {
        TaskResult next = new TaskResult();
        addOnCompleteListener(executor, task -> {
            try {
                next.setResult(continuation.collectResults(task));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        });
        return next;
    }

    public TaskResult addCompletionListener(Executor executor, OnCompleteListener listener) {
        addOnCompleteListener(executor, listener);
        return this;
    }

    /** Returns a task that completes (with a null result) once every given task has completed. */
    public static TaskResult whenAll(TaskResult... tasks) {
        TaskResult all = new TaskResult();
        if (tasks.length == 0) {
            all.setResult(null);
            return all;
        }
        AtomicInteger remaining = new AtomicInteger(tasks.length);
        for (TaskResult task : tasks) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (remaining.decrementAndGet() == 0) {
                    all.setResult(null);
                }
            });
        }
        return all;
    }
}
