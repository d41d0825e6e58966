// Stand-in for the Play services task API (not served): a task that is already complete, with a
// result or an exception. Listeners hear of it on the main thread, as with the real API.
package q8;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    private final Object result;
    private final Exception exception;

    private h_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static h_2 forResult(Object result) {
        return new h_2(result, null);
    }

    public static h_2 forException(Exception exception) {
        return new h_2(null, exception);
    }

    /**
     * True when the task succeeded.
     */
    public boolean j() {
        return exception == null;
    }

    /**
     * The result; a failed task throws its exception instead.
     */
    public Object h() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public h_2 addOnCompleteListener(c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.i(this));
        return this;
    }
}
