// Stand-in for the Compose runtime's constant snapshot actions.
package snapshot;

import app.functions.OneArgFunction;

public final class SnapshotActions {
    /** Leaves the invalid set alone; advancing the global snapshot is all that is needed. */
    public static final OneArgFunction NOTIFY_INITIALIZED = invalid -> null;

    private SnapshotActions() {
    }
}
