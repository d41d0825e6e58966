package random;

import java.util.Random;

/**
 * Provides random number generators.
 */
public abstract class RandomProvider extends RandomProviders {
    /**
     * Returns the generator callers should use. Subclasses decide how it is obtained.
     */
    public abstract Random getRandom();
}
