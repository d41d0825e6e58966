// Stand-in for a merged library resource that can be released.
package app.threading;

public interface Releasable {
    void release();
}
