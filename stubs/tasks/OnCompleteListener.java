// Stand-in for the Google Play services Task API (not served): told when a task completes.
package tasks;

public interface OnCompleteListener {
    void onTaskComplete(Task task);
}
