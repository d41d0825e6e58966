/*
 * Routes a done dialog's restart click back to the cleaner screen that owns it; kind selects which
 * concrete screen type activity is cast to. The dialog is always dismissed before the restart, so
 * it never stays over the running cleaner.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.albedor.waterejects.removewatereject.soundcleaner.R;
import com.brivoro.AutoCleanerActivity;
import com.brivoro.AutoCleanerDiamondActivity;
import com.brivoro.AutoCleanerGoldActivity;
import com.brivoro.ManualCleanerActivity;
import com.brivoro.VibrationActivity;

import app.cleaner.handlers.VibrationClickListener;

/**
 * Restart button of a cleaner's done dialog: closes the dialog and runs the cleaner again. Kind 5
 * is the normal cleaner, 6 diamond, 7 gold, 8 manual and 9 vibration.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast according to kind. A kind that does not match the real screen type
     * throws ClassCastException when clicked.
     */
    public final Object activity;
    public final Dialog dialog;

    public DialogClickListener(int kind, Object activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Any kind other than 5 to 8 falls to the vibration branch, not only 9.
        switch (kind) {
            case 5:
                ((AutoCleanerActivity) activity).togglePlayback(view);
                break;
            case 6:
                ((AutoCleanerDiamondActivity) activity).togglePlayback(view);
                break;
            case 7:
                ((AutoCleanerGoldActivity) activity).togglePlayback(view);
                break;
            case 8: {
                ManualCleanerActivity screen = (ManualCleanerActivity) activity;
                screen.startPlaying();
                // The manual screen is restarted with startPlaying rather than a toggle, so the
                // button label is switched to stop by hand once playback has started.
                screen.binding.actionButton.setText(screen.getString(R.string.stop));
                break;
            }
            default:
                // The start button of the vibration screen starts the selected mode again.
                new VibrationClickListener((VibrationActivity) activity, 3).onClick(view);
                break;
        }
    }
}
