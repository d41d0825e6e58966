// Stand-in for Google Play services measurement internals (not served): a part that reads the runtime (an AppMeasurement).
package app.core;

public class MeasurementComponent {
    public MeasurementService service;
}
