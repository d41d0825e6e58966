// Stand-in for the Compose runtime's merged observer lambda: passes each value to every observer.
package snapshot;

import app.functions.OneArgFunction;

import java.util.List;

public final class MergedObserver implements OneArgFunction {
    public final int kind;
    public final List observers;

    public MergedObserver(int kind, List observers) {
        this.kind = kind;
        this.observers = observers;
    }

    @Override
    public Object invoke(Object value) {
        for (Object observer : observers) {
            ((OneArgFunction) observer).invoke(value);
        }
        return null;
    }
}
