// Stand-in for Material's snackbar queue record (obfuscated, not served): a is the bar's callback,
// b its duration (-2 indefinite, -1 short, 0 long, otherwise milliseconds).
package w9;

import java.lang.ref.WeakReference;

public class p_2 {
    public final WeakReference<h_2> a;
    public int b;

    public p_2(int duration, h_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
