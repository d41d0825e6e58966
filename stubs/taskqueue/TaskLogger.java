// Stand-in for the merged task-queue library (not served): the queue's log.
package taskqueue;

import android.util.Log;

public class TaskLogger {
    public final String tag;

    public TaskLogger(String tag) {
        this.tag = tag;
    }

    /** Level 1 logs at DEBUG, 2 and above at WARN; the task name comes before the message. */
    public void log(int level, String taskName, String message) {
        log(level, taskName, message, null);
    }

    public void log(int level, String taskName, String message, Throwable error) {
        String text = taskName + " " + message;
        if (level >= 2) {
            Log.w(tag, text, error);
        } else {
            Log.d(tag, text, error);
        }
    }
}
