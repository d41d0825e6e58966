// Stand-in for the Kotlin runtime's default Random companion; the code only creates it.
package random;

public final class DefaultRandom {
}
