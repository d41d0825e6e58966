// Stand-in for Guava-style future internals merged into the app (not served): a future whose value is pending.
package futures;

public class PendingValue {
}
