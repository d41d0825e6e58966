// Stand-in for Material's snackbar action click (obfuscated, not served): runs the listener.
package w9;

import android.view.View;

public final class m_2 implements View.OnClickListener {
    public final o_2 bar;
    public final View.OnClickListener listener;

    public m_2(o_2 bar, View.OnClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Material's Snackbar also dismisses the bar here; this does not.
        this.listener.onClick(view);
    }
}
