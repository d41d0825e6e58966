// Stand-in for Google Play services measurement internals (not served): the current screen, read and written on the worker thread.
package app.core;

public class ScreenStateHolder extends BaseComponent {
    public String screenKey;
    public ScreenEvent screenEvent;

    public ScreenStateHolder(MeasurementService service) {
        super(service);
    }

    public TaskScheduler scheduler() {
        return target.scheduler;
    }
}
