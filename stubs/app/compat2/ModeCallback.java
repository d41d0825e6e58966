// Stand-in for AppCompat's action mode callback (merged library code, not served).
package app.compat2;

public interface ModeCallback {
}
