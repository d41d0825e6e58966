// Stand-in for the Google Play services Task API (not served): turns a completed task into the
// result of the next one.
package tasks;

public interface Continuation {
    Object collectResults(Task task);
}
