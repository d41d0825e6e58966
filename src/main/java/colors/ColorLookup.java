package colors;

/**
 * Token the vibration screen reads before its colour lookups.
 */
public final class ColorLookup {
    public static final Object token = new Object();

    private ColorLookup() {
    }
}
