// Stand-in for the merged widget library (not served): a view padded by the stored insets.
package widget;

import android.view.View;

public class InsetsHolder {
    public final View view;
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public InsetsHolder(View view) {
        this.view = view;
    }

    /** Pads the view by the stored insets; the bottom padding is kept. */
    public void applyInsets() {
        view.setPadding(insetLeft, insetTop, insetRight, view.getPaddingBottom());
    }
}
