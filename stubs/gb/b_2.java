// Stand-in for Firebase Remote Config (not served). There is no server: a fetch takes the values
// held in `fetched`, which stay empty unless a test puts values there, so a fetch fails by default.
package gb;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import hb.c_2;
import hb.d_2;

public final class b_2 {
    private static b_2 instance;
    private final Context appContext;
    /**
     * What the next fetch receives.
     */
    public final c_2 fetched = new c_2();
    public final hb.h_2 h = new hb.h_2();

    private b_2(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * One store per application.
     */
    public static synchronized b_2 getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new b_2(app);
        }
        return instance;
    }

    /**
     * Activates the fetched values; the task's result is true when they were new.
     */
    public Task<Boolean> fetchAndActivate() {
        // Firebase Remote Config fetches from its server first; this only takes what was put in
        // fetched, and fails when nothing was.
        d_2 values = fetched.c();
        if (values == null) {
            return Tasks.forException(new Exception("Fetch failed: no config server"));
        }
        boolean changed = h.c.c() != values;
        h.c.d(values);
        return Tasks.forResult(changed);
    }
}
