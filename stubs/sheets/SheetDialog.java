// Stand-in for Material's bottom sheet dialog (merged library code, not served): tracks whether it
// can be dismissed and whether a touch outside closes it (read from the theme once).
package sheets;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {
    public boolean dismissible = true;
    public boolean closeOnOutsideTouch = true;
    public boolean closeOnOutsideTouchResolved;

    public SheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // BottomSheetDialog also makes its sheet behavior hideable to match; this does not.
        this.dismissible = cancelable;
    }
}
