// Stand-in for Google Play services measurement internals (not served): the measurement job service.
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobService;

public abstract class AppJobService extends JobService {
    /** Tells the system the job is done and need not be rescheduled. */
    public final void finishJob(JobParameters parameters) {
        jobFinished(parameters, false);
    }
}
