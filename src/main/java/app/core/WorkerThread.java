/*
 * Runs prioritized tasks from a blocking queue on a scheduler thread that starts work only after
 * taking a permit from its owner and stops itself once the queue stays empty. Each task runs at
 * background priority 10 unless it is marked foreground, in which case the thread's starting
 * priority is kept. When the queue is empty the thread waits up to 30 seconds on its own lock,
 * rechecks under the owner's lock, and terminates if still idle. Terminating returns the permit,
 * wakes waiters on the owner's lock and clears the owner's reference to this thread.
 */
package app.core;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    public final TaskScheduler owner;
    /**
     * Guards terminate so the permit is released and the owner's fields are cleared only once,
     * even though both the idle exit and the finally block call it.
     */
    public boolean terminated = false;
    /**
     * A notify on this monitor ends the idle wait early; otherwise the wait times out after 30
     * seconds.
     */
    public final Object lock = new Object();
    public final BlockingQueue queue;

    public WorkerThread(TaskScheduler taskScheduler, String name, BlockingQueue blockingQueue) {
        this.owner = taskScheduler;
        setName(name);
        this.queue = blockingQueue;
    }

    public final void terminate() {
        TaskScheduler taskScheduler = this.owner;
        synchronized (taskScheduler.lock) {
            if (!this.terminated) {
                // Returning the permit lets another thread acquire it in run and start working.
                taskScheduler.permits.release();
                taskScheduler.lock.notifyAll();
                TaskScheduler taskScheduler2 = this.owner;
                // Only the owner's slot that points at this thread is cleared; if neither slot
                // does, an error is logged and the flag is still set.
                if (this == taskScheduler2.workerThread) {
                    taskScheduler2.workerThread = null;
                } else if (this == taskScheduler2.networkThread) {
                    taskScheduler2.networkThread = null;
                } else {
                    LoggerHolder loggerHolder = ((AppMeasurement) taskScheduler2.service).logger;
                    AppMeasurement.requireLogger(loggerHolder);
                    loggerHolder.errors.log("Current scheduler thread is neither worker nor network");
                }
                this.terminated = true;
            }
        }
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // Blocks until a permit is free, logging and retrying on each interrupt rather
                // than giving up.
                this.owner.permits.acquire();
                break;
            } catch (InterruptedException e) {
                LoggerHolder loggerHolder = ((AppMeasurement) this.owner.service).logger;
                AppMeasurement.requireLogger(loggerHolder);
                loggerHolder.warnings.logWithArg(String.valueOf(getName()).concat(" was interrupted"), e);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask priorityTask = (PriorityTask) this.queue.poll();
                if (priorityTask != null) {
                    // Non-foreground tasks run at priority 10, the background level, while
                    // foreground ones get back the priority read before the loop started.
                    Process.setThreadPriority(true != priorityTask.foreground ? 10 : threadPriority);
                    priorityTask.run();
                } else {
                    synchronized (this.lock) {
                        if (this.queue.peek() == null) {
                            try {
                                this.lock.wait(30000L);
                            } catch (InterruptedException e2) {
                                LoggerHolder loggerHolder2 = ((AppMeasurement) this.owner.service).logger;
                                AppMeasurement.requireLogger(loggerHolder2);
                                loggerHolder2.warnings.logWithArg(String.valueOf(getName()).concat(" was interrupted"), e2);
                            }
                        }
                    }
                    synchronized (this.owner.lock) {
                        // The final emptiness check and the termination happen under the owner's
                        // lock, the same lock terminate takes.
                        if (this.queue.peek() == null) {
                            terminate();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also terminates when a task throws; the terminated flag turns the second call after
            // a normal exit into a no-op.
            terminate();
        }
    }
}
