// Stand-in for Google Play services measurement job code (not served): holds the job service (an
// app.core.AppJobService).
package jobs;

public class JobHolder {
    public Object service;
}
