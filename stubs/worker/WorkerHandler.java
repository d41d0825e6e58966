// Stand-in for the merged task library's worker (not served): a looper thread, its handler and an
// executor that posts to it.
package worker;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Wraps a looper's thread, a handler, and an executor that posts to it.
 */
public class WorkerHandler {
    public final Thread thread;
    public final Handler handler;
    public final Executor executor;

    public WorkerHandler(Looper looper) {
        this.thread = looper.getThread();
        this.handler = new Handler(looper);
        this.executor = handler::post;
    }
}
