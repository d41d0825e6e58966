// Stand-in for Material's snackbar (obfuscated, not served): i wraps the content view, k is the
// duration, B whether it has an action, A the accessibility manager and t its queue callback.
package w9;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class o_2 {
    /** Theme attributes read by the caller: index 0 button style, index 1 text view style. */
    public static int[] C = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final ViewGroup i;
    public final AccessibilityManager A;
    public final h_2 t = new h_2(this);
    public int k;
    public boolean B;

    public o_2(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentCallback) {
        this.parent = parent;
        this.i = new FrameLayout(context);
        this.i.addView(content);
        this.A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Adds the bar to its parent on the main thread and starts its timeout. */
    public void showView() {
        q_2 queue = q_2.b();
        queue.b.post(() -> {
            if (this.i.getParent() == null) {
                this.parent.addView(this.i);
            }
            queue.onShown(this.t);
        });
    }

    /** Removes the bar on the main thread and lets the queue show the next one. */
    public void hideView() {
        q_2 queue = q_2.b();
        queue.b.post(() -> {
            this.parent.removeView(this.i);
            queue.onDismissed(this.t);
        });
    }
}
