// Stand-in for a Google Play services task-library runnable (not served): a job chosen by kind.
package tasks;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The library's job for each kind is not part of this app, so nothing runs here. */
    @Override
    public void run() {
    }
}
