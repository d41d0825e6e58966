// Stand-in for the Kotlin runtime's per-thread value holder (merged ThreadLocal subclasses).
package holders;

import java.util.Random;

/**
 * Per-thread holder: each thread's first get() creates its own java.util.Random. kind tells which
 * merged initializer this instance stood for; the Random one is the only one used here.
 */
public class ValueHolder extends ThreadLocal<Object> {
    public final int kind;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
