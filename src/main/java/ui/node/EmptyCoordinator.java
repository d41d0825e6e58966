/*
 * Coordinator that never holds a value: hasValue is false and getValue throws
 * IllegalStateException, with one shared EMPTY instance.
 */
package ui.node;

public final class EmptyCoordinator extends coordinators.Coordinator {
    public static final EmptyCoordinator EMPTY = new EmptyCoordinator();

    @Override
    public final Object getValue() {
        String message = "".toString();
        throw new IllegalStateException(message);
    }

    @Override
    public final boolean hasValue() {
        return false;
    }
}
