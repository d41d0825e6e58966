package random;

import holders.ValueHolder;

import java.util.Random;

import util.Checks;

/**
 * A [RandomProvider] used when the API level is known and lower than 34.
 */
public final class ThreadLocalRandomProvider extends RandomProvider {
    public final ValueHolder perThreadRandom = new ValueHolder(17);

    @Override
    public final Random getRandom() {
        // The held value must be a non-null Random. The null check stops before the cast.
        Object obj = this.perThreadRandom.get();
        Checks.checkNotNullValue("get(...)", obj);
        return (Random) obj;
    }
}
