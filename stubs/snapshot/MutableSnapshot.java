// Stand-in for the Compose runtime's mutable snapshot base class.
package snapshot;

import app.functions.OneArgFunction;
import results.ApplyResult;

public abstract class MutableSnapshot extends Snapshot {
    public final OneArgFunction writeObserver;
    public final OneArgFunction readObserver;

    /** Observer order follows GlobalSnapshot, which passes its read observer last. */
    public MutableSnapshot(int id, InvalidSet invalid, OneArgFunction writeObserver,
                           OneArgFunction readObserver) {
        super(id, invalid);
        this.writeObserver = writeObserver;
        this.readObserver = readObserver;
    }

    public abstract MutableSnapshot takeNestedMutableSnapshot(OneArgFunction readObserver,
                                                              OneArgFunction writeObserver);

    public abstract ApplyResult apply();

    public abstract void commit();

    public abstract void abandon();
}
