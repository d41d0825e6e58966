// Stand-in for merged Google Play services fetch code (not served): gathers the two fetch results.
package app.callbacks;

import java.util.Arrays;

import app.ads.AdSession;
import app.tasks.TaskResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FetchContinuation implements Continuation {
    public final AdSession session;
    public final TaskResult primary;
    public final TaskResult secondary;
    public final int kind;

    public FetchContinuation(AdSession session, TaskResult primary, TaskResult secondary, int kind) {
        this.session = session;
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    /** Returns both results as a two-element list; throws if either task failed. */
    @Override
    public Object then(Task task) {
        return Arrays.asList(primary.getResult(), secondary.getResult());
    }
}
