// Stand-in for Material's snackbar manager (obfuscated, not served): c is the record showing, d
// the one waiting, a the lock and b the handler. Plain bodies: nothing shows a bar through it.
package w9;

import android.os.Handler;
import android.os.Looper;

public class q_2 {
    private static q_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public p_2 c;
    public p_2 d;

    public static synchronized q_2 b() {
        if (instance == null) {
            instance = new q_2();
        }
        return instance;
    }

    /** Asks the record's bar to dismiss; false, as no bar is ever shown. */
    public boolean a(p_2 record, int event) {
        return false;
    }

    /** Whether callback belongs to the record now showing. */
    public boolean c(h_2 callback) {
        return this.c != null && this.c.a.get() == callback;
    }

    /** Would start the record's timeout. */
    public void f(p_2 record) {
    }

    /** Makes the waiting record the current one. */
    public void g() {
        this.c = this.d;
        this.d = null;
    }
}
