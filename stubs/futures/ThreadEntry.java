// Stand-in for Guava-style future internals merged into the app (not served): a waiting thread entry of a pending future.
package futures;

/**
 * Empty, while a waiter in such futures holds its thread and a link to the next waiter.
 */
public class ThreadEntry {
}
