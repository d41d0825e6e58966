// Stand-in for the Google Play services Task API (not served): a result that completes later.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract boolean isComplete();

    /** The result; throws when the task is not complete or has failed. */
    public abstract Object getResult();

    /** The failure, or null when the task succeeded or is still running. */
    public abstract Exception getException();

    /** Runs the listener on the executor once the task completes (at once when it already has). */
    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);
}
