// Stand-in for the Compose UI runtime's value coordinator: may or may not hold a value.
package coordinators;

public abstract class Coordinator {
    /** Only valid when hasValue() returns true. */
    public abstract Object getValue();

    public abstract boolean hasValue();
}
