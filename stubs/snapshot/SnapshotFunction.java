// Stand-in for the Compose runtime's merged snapshot-creating lambdas, selected by kind.
package snapshot;

import app.functions.OneArgFunction;

/**
 * Kind 1 wraps another creator and applies it to the invalid set it is given. Kind 0 would build
 * a read-only snapshot around block as read observer, which this stand-in does not do.
 */
public final class SnapshotFunction implements OneArgFunction {
    public final int kind;
    public final OneArgFunction block;

    public SnapshotFunction(int kind, OneArgFunction block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object invalid) {
        if (kind == 1) {
            return block.invoke(invalid);
        }
        throw new UnsupportedOperationException("Read-only snapshots are not built by this stand-in");
    }
}
