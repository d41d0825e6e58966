// Stand-in for AppCompat's started action mode (merged library code, not served).
package actionmode;

public abstract class ModeHandle {
}
