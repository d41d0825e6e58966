// Stand-in for Firebase Remote Config (not served): holds the activated and default values, the
// registered listeners and the executor they are told on; the app reads them itself.
package hb;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import gb.g_2;

public final class h_2 {
    public final Set<g_2> a = new HashSet<>();
    public final Executor b = Executors.newSingleThreadExecutor();
    /**
     * The activated values.
     */
    public final c_2 c = new c_2();
    /**
     * The in-app defaults.
     */
    public final c_2 d = new c_2();
}
