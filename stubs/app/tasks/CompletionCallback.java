// Stand-in for a Google Play services task-library callback (not served).
package app.tasks;

public interface CompletionCallback {
    void onComplete();
}
