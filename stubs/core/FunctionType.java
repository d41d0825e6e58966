// Stand-in for the Kotlin runtime's function marker (kotlin.Function): every function type extends it.
package core;

public interface FunctionType {
}
