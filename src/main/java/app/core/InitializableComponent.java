/*
 * Base for components that must be initialized at most once before use. Constructing one
 * increments the owning service's componentCount, and an initialize that goes through increments
 * its initCount.
 */
package app.core;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementService measurementService) {
        super(measurementService);
        this.target.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean canInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When canInitialize returns true, the method returns without setting initialized or
        // counting, so a later initialize call is still allowed.
        if (canInitialize()) {
            return;
        }
        this.target.initCount.incrementAndGet();
        this.initialized = true;
    }
}
