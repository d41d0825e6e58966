/*
 * Single-method contract for anything that supplies a value on demand, typed as Object.
 */
package app.core;

public interface ValueSupplier {
    Object get();
}
