// Stand-in for the Google Play services Task API (not served): calls a completion listener.
package app.core;

import tasks.OnCompleteListener;
import tasks.Task;

public class CompletionRunnable implements Runnable {
    public final OnCompleteListener listener;
    public final Task task;
    public final int kind;

    public CompletionRunnable(OnCompleteListener listener, Task task, int kind) {
        this.listener = listener;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onTaskComplete(task);
    }
}
