// Stand-in for a Google Play services measurement runnable (not served): a job chosen by kind.
package jobs;

public class JobRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public JobRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The library's job for each kind is not part of this app, so nothing runs here. */
    @Override
    public void run() {
    }
}
