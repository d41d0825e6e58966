// Stand-in for merged Google Play services measurement code (not served): holds the measurement
// service (an app.core.AppMeasurement).
package app.compat2;

public class ServiceHolder {
    public Object service;
}
