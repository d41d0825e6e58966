// Stand-in for the Compose runtime's global snapshot state: the lock, global observers and pinned ids.
package snapshot;

import app.functions.OneArgFunction;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotState {
    public static final Object lock = new Object();
    /** Read observers registered for the global snapshot. */
    public static final List readObservers = new ArrayList();
    /** Ids the next global snapshot must not see. */
    public static InvalidSet invalid = new InvalidSet();
    private static final List<Integer> pinned = new ArrayList<>();

    private SnapshotState() {
    }

    /** Runs block on the current invalid set under the lock and returns what block returns. */
    public static Object advanceGlobalSnapshot(OneArgFunction block) {
        synchronized (lock) {
            // Unlike Compose, no new global snapshot is taken and no apply observers run; block
            // only sees the current set.
            return block.invoke(invalid);
        }
    }

    /** Pins the snapshot id and returns the handle that releases it. */
    public static int pinHandle(int snapshotId) {
        synchronized (lock) {
            pinned.add(snapshotId);
            return snapshotId;
        }
    }

    public static void releaseHandle(int handle) {
        synchronized (lock) {
            pinned.remove(Integer.valueOf(handle));
        }
    }
}
