// Stand-in for a merged library animator that animates a view inside a frame layout.
package animation;

import android.view.View;
import android.widget.FrameLayout;

public interface FrameAnimator {
    void animate(View view, FrameLayout frame);
}
