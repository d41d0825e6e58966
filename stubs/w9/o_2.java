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

    public final ViewGroup i;
    public final AccessibilityManager A;
    public final h_2 t = new h_2();
    public int k;
    public boolean B;

    public o_2(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentCallback) {
        // Ignores parent and contentCallback; Material inflates its snackbar layout rather than a
        // plain FrameLayout.
        this.i = new FrameLayout(context);
        this.i.addView(content);
        this.A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
