// Stand-in for Material's snackbar manager (obfuscated, not served): one bar shows at a time (c),
// one waits (d); all state changes happen under lock a, timeouts run on handler b.
package w9;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class q_2 {
    private static final int MSG_TIMEOUT = 0;
    private static q_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == MSG_TIMEOUT) {
            onTimeout((p_2) message.obj);
            return true;
        }
        return false;
    });
    public p_2 c;
    public p_2 d;

    public static synchronized q_2 b() {
        if (instance == null) {
            instance = new q_2();
        }
        return instance;
    }

    /** Asks the record's bar to dismiss; false when the bar is gone. */
    public boolean a(p_2 record, int event) {
        h_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        this.b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Whether callback belongs to the bar now showing. */
    public boolean c(h_2 callback) {
        return this.c != null && callback != null && this.c.a.get() == callback;
    }

    private boolean isNext(h_2 callback) {
        return this.d != null && callback != null && this.d.a.get() == callback;
    }

    /** Schedules the record's timeout; indefinite (-2) records get none. */
    public void f(p_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        this.b.removeCallbacksAndMessages(record);
        this.b.sendMessageDelayed(Message.obtain(this.b, MSG_TIMEOUT, record), millis);
    }

    /** Makes the waiting record current and shows it; a bar that is gone is skipped. */
    public void g() {
        if (this.d == null) {
            return;
        }
        this.c = this.d;
        this.d = null;
        h_2 callback = this.c.a.get();
        if (callback != null) {
            callback.show();
        } else {
            this.c = null;
        }
    }

    public void dismiss(h_2 callback, int event) {
        synchronized (this.a) {
            if (c(callback)) {
                a(this.c, event);
            } else if (isNext(callback)) {
                a(this.d, event);
            }
        }
    }

    public void onShown(h_2 callback) {
        synchronized (this.a) {
            if (c(callback)) {
                f(this.c);
            }
        }
    }

    public void onDismissed(h_2 callback) {
        synchronized (this.a) {
            if (c(callback)) {
                this.c = null;
                g();
            } else if (isNext(callback)) {
                this.d = null;
            }
        }
    }

    private void onTimeout(p_2 record) {
        synchronized (this.a) {
            if (this.c == record || this.d == record) {
                a(record, 2);
            }
        }
    }
}
