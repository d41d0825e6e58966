// Stand-in for Guava-style future internals merged into the app (not served): a listener entry of a pending future.
package futures;

public class CallbackEntry {
}
