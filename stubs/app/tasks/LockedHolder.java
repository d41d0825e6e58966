// Stand-in for a Google Play services task-library holder (not served): a callback read under lock.
package app.tasks;

public class LockedHolder {
    public final Object lock = new Object();
    /** A CompletionCallback, or null. */
    public Object callback;
}
