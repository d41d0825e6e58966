// Stand-in for AppCompat's alert dialog (merged library code, not served): a dialog whose buttons
// and messages live in its controller.
package base;

import android.app.Dialog;
import android.content.Context;

import app.compat2.DialogController;

/**
 * In this stub the class extends android.app.Dialog directly, whereas AppCompat's AlertDialog
 * extends AppCompatDialog.
 */
public class AlertDialogHolder extends Dialog {
    public final DialogController controller;

    public AlertDialogHolder(Context context) {
        super(context);
        this.controller = new DialogController(this);
    }
}
