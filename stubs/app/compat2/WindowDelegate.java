// Stand-in for AppCompat's window delegate (merged library code, not served): receives back events.
package app.compat2;

public interface WindowDelegate {
    void handleBackInvoked();
}
