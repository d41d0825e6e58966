/*
 * Static guards that raise standard exceptions with fixed messages built from the name or
 * expression passed in. For example, checkNotNullParameter("view", null) throws "Parameter
 * specified as non-null is null: view".
 */
package util;

/**
 * Null and state checks used by the screens and the merged library code. Each one throws; none
 * returns normally except the not-null checks when the value is present.
 */
public final class Checks {
    private Checks() {
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * The message is always the same, with no detail about the operation.
     */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
