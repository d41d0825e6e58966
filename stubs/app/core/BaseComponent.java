// Stand-in for Google Play services measurement internals (not served): base of the service's parts.
package app.core;

public abstract class BaseComponent {
    /** The owning service; runtime is the same object under the name other parts use. */
    public final MeasurementService target;
    public final MeasurementService runtime;

    public BaseComponent(MeasurementService service) {
        this.target = service;
        this.runtime = service;
    }

    /** Throws unless called on the service's worker thread. */
    public final void checkOnWorkerThread() {
        MeasurementService.requireInitialized(target.scheduler);
        target.scheduler.verifyThread();
    }
}
