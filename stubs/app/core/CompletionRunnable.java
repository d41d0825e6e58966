// Stand-in for Google Play services task internals (not served): calls a completion listener.
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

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
        listener.onComplete(task);
    }
}
