// Stand-in for the mediation test suite's checkbox listener (merged library code, not served): the
// dialog's button is enabled exactly while the box is checked.
package check;

import android.widget.CompoundButton;

import base.AlertDialogHolder;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AlertDialogHolder dialog;

    public CheckedChangeListener(AlertDialogHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.dialog.controller.button.setEnabled(isChecked);
    }
}
