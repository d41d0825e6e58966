// Stand-in for the merged view-support library (not served): window insets in pixels.
package viewsupport;

public class InsetsSnapshot {
    private final int insetLeft;
    private final int insetTop;
    private final int insetRight;

    public InsetsSnapshot(int insetLeft, int insetTop, int insetRight) {
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
    }

    public int getInsetLeft() {
        return insetLeft;
    }

    public int getInsetTop() {
        return insetTop;
    }

    public int getInsetRight() {
        return insetRight;
    }
}
