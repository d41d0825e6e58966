// Stand-in for the merged task-queue library (not served): hands a due task to its handler's
// thread, where it runs as MultiTaskRunnable kind 12.
package app.core;

import app.threading.MainHandler;
import taskqueue.ScheduledTask;
import taskqueue.TaskQueue;

public class DeliveryRunnable implements Runnable {
    public final TaskQueue queue;
    public final ScheduledTask task;
    public final MainHandler handler;
    public final int kind;

    public DeliveryRunnable(TaskQueue queue, ScheduledTask task, MainHandler handler, int kind) {
        this.queue = queue;
        this.task = task;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        new MultiTaskRunnable(queue, task, handler, kind).run();
    }
}
