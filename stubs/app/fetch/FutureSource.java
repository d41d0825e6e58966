// Stand-in for merged Google Play services fetch code (not served): starts the two fetch tasks.
package app.fetch;

import app.tasks.TaskResult;

public interface FutureSource {
    TaskResult primaryTask();

    TaskResult secondaryTask();
}
