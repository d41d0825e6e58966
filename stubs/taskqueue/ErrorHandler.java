// Stand-in for the merged task-queue library (not served): marks the queue's error handler.
package taskqueue;

public interface ErrorHandler {
}
