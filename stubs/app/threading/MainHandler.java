// Stand-in for the merged task library's main-thread worker (not served).
package app.threading;

import android.os.Looper;

import worker.WorkerHandler;

public class MainHandler extends WorkerHandler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
