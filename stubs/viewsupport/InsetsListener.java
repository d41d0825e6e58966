// Stand-in for the merged view-support library (not served): told of window insets.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
