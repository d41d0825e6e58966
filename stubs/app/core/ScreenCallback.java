// Stand-in for Google Play services measurement internals (not served): screen-change callback of a ScreenStateHolder.
package app.core;

public class ScreenCallback {
    public final ScreenStateHolder owner;

    public ScreenCallback(ScreenStateHolder owner) {
        this.owner = owner;
    }
}
