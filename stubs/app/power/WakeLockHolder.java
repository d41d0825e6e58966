// Stand-in for the merged Google Play services wake-lock wrapper (not served): counts holds.
package app.power;

public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    /** Number of holds; guarded by lock. */
    public int count;

    public WakeLockHolder(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        return count > 0;
    }

    /**
     * This only lowers the counter; unlike the real wrapper, no PowerManager wake lock is ever
     * released.
     */
    public void release() {
        if (count > 0) {
            count--;
        }
    }

    public void releaseAll() {
        count = 0;
    }
}
