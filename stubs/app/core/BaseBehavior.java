// Stand-in for Google Play services measurement internals (not served): base of the runtime's pluggable behaviours.
package app.core;

public abstract class BaseBehavior {
    public final AppMeasurement runtime;

    public BaseBehavior(AppMeasurement runtime) {
        this.runtime = runtime;
    }

    public abstract boolean canCollapse();
}
