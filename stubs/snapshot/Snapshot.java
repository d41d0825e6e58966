// Stand-in for the Compose runtime's snapshot base class.
package snapshot;

import app.functions.OneArgFunction;

public abstract class Snapshot {
    public final int id;
    public final InvalidSet invalid;
    /** Pinning handle taken at construction; -1 once released. */
    public int handle;

    protected Snapshot(int id, InvalidSet invalid) {
        this.id = id;
        this.invalid = invalid;
        this.handle = SnapshotState.pinHandle(id);
    }

    public abstract Snapshot takeNestedSnapshot(OneArgFunction readObserver);

    public abstract void dispose();

    public abstract void notifyObjectsInitialized();
}
