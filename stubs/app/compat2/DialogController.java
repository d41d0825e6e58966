// Stand-in for AppCompat's alert dialog controller (merged library code, not served): the three
// buttons, the message each click sends, and the handler that dismisses the dialog. button is the
// one a dialog holder enables or disables.
package app.compat2;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public class DialogController {
    public final DialogInterface dialog;
    public Button button;
    public Button buttonOne;
    public Button buttonTwo;
    public Button buttonThree;
    public Message messageOne;
    public Message messageTwo;
    public Message messageThree;
    /** Message 1 with the dialog as obj dismisses that dialog. */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // Only the dismiss message is handled; AppCompat's handler also runs the click listener
        // for button codes -1 to -3.
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
            return true;
        }
        return false;
    });

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
