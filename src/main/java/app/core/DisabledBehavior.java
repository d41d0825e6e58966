/*
 * Behavior subclass whose only change from BaseBehavior is that canCollapse returns false.
 */
package app.core;

public final class DisabledBehavior extends BaseBehavior {
    public DisabledBehavior(final AppMeasurement runtime) {
        super(runtime);
    }

    @Override
    public final boolean canCollapse() {
        return false;
    }
}
