// Stand-in for the Compose runtime's lambda that builds a nested mutable snapshot from an invalid set.
package snapshot;

import app.functions.OneArgFunction;

public final class MutableSnapshotFunction implements OneArgFunction {
    public final OneArgFunction readObserver;
    public final OneArgFunction writeObserver;
    public final int kind;

    public MutableSnapshotFunction(OneArgFunction readObserver, OneArgFunction writeObserver, int kind) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        throw new UnsupportedOperationException("Mutable snapshots are not built by this stand-in");
    }
}
