// Stand-in for Firebase Remote Config (not served): holds one config container in memory.
package hb;

public final class c_2 {
    private d_2 container;

    /**
     * The held container, or null when none was put.
     */
    public synchronized d_2 c() {
        return container;
    }

    public synchronized void d(d_2 container) {
        this.container = container;
    }
}
