/*
 * Represents the root snapshot, whose read observer is built from the shared observer list while
 * holding the global lock. Nested snapshots are never built here directly: each request wraps its
 * observers in functions and hands them to SnapshotState.advanceGlobalSnapshot, whose result
 * becomes the new snapshot. Disposal releases the handle at most once, under the same lock.
 */
package snapshot;

import app.functions.OneArgFunction;
import results.ApplyResult;
import util.Checks;

import java.util.List;

/**
 * 全局快照. 与 [MutableSnapshot] 不同, 不能在 [GlobalSnapshot] 中直接调用 [apply()],
 * 也不支持 commit() 和 abandon().
 */
public final class GlobalSnapshot extends MutableSnapshot {

    public GlobalSnapshot(
            int id,
            InvalidSet invalid
    ) {
        super(id, invalid, null,
                globalReadObserver());
    }

    // 只有一个读观察者时直接使用它, 否则把整个列表合并成一个观察者
    private static OneArgFunction globalReadObserver() {
        OneArgFunction observer;
        // Holding SnapshotState.lock means the size check and get(0) see the same list state as
        // other code that takes this lock.
        synchronized (SnapshotState.lock) {
            List observers = SnapshotState.readObservers;
            Checks.checkNotNullParameter("<this>", observers);
            observer = (OneArgFunction) (observers.size() == 1 ? observers.get(0) : null);
            if (observer == null) {
                observer = new MergedObserver(0, observers);
            }
        }
        return observer;
    }

    @Override
    public MutableSnapshot takeNestedMutableSnapshot(
            OneArgFunction readObserver,
            OneArgFunction writeObserver
    ) {
        MutableSnapshotFunction mutableObserver = new MutableSnapshotFunction(readObserver, writeObserver, 0);
        // The observers are wrapped twice, and the advanceGlobalSnapshot result is cast, so that
        // call must return a MutableSnapshot or a ClassCastException is thrown here.
        return (MutableSnapshot)(Snapshot) SnapshotState.advanceGlobalSnapshot(new SnapshotFunction(1, mutableObserver));
    }

    @Override public ApplyResult apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call " + "Snapshot.advanceGlobalSnapshot"
                .toString());
    }

    @Override public void dispose() {
        synchronized (SnapshotState.lock) {
            // A negative handle marks a snapshot that is already released; writing -1 after
            // releasing makes a second dispose call do nothing.
            int i = this.handle;
            if (i >= 0) {
                SnapshotState.releaseHandle(i);
                this.handle = -1;
            }
        }
    }

    @Override public void commit() {
        Checks.throwUnsupported();
        throw null;
    }

    @Override public void abandon() {
        Checks.throwUnsupported();
        throw null;
    }

    @Override public void notifyObjectsInitialized() {
        // Initialization is reported by advancing the global snapshot with a shared action, not by
        // acting on this instance.
        SnapshotState.advanceGlobalSnapshot(SnapshotActions.NOTIFY_INITIALIZED);
    }

    @Override
    public Snapshot takeNestedSnapshot(OneArgFunction readObserver) {
        SnapshotFunction nestedObserver = new SnapshotFunction(0,
                readObserver);
        // This uses the same double wrapping as the mutable case but passes only a read observer,
        // and the result is cast to Snapshot.
        return (Snapshot) SnapshotState.advanceGlobalSnapshot(new SnapshotFunction(1, nestedObserver));
    }
}
