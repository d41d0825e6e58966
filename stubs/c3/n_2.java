// Stand-in for Firebase Remote Config (not served): hands one read parameter to one listener.
package c3;

import gb.g_2;
import hb.d_2;

public final class n_2 implements Runnable {
    public final g_2 listener;
    public final String key;
    public final d_2 container;
    public final int kind;

    public n_2(g_2 listener, String key, d_2 container, int kind) {
        this.listener = listener;
        this.key = key;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.a(key, container);
    }
}
