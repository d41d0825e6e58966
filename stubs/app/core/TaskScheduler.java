// Stand-in for Google Play services measurement internals (not served): runs measurement work on its worker and network threads.
package app.core;

import java.util.concurrent.Semaphore;

public class TaskScheduler {
    public final MeasurementService service;
    public final Object lock = new Object();
    /** Limits how many scheduler threads run tasks at once. */
    public final Semaphore permits = new Semaphore(2);
    public WorkerThread workerThread;
    public WorkerThread networkThread;

    public TaskScheduler(MeasurementService service) {
        this.service = service;
    }

    /** Throws unless called on the worker thread. */
    public final void verifyThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void checkOnWorkerThread() {
        verifyThread();
    }
}
