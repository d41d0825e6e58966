// Stand-in for Material's snackbar manager callback (obfuscated, not served): the bar's handle in
// the queue.
package w9;

public final class h_2 {
}
