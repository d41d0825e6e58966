/*
 * Disables an alert dialog's button when the dialog first shows. It then passes the dialog to a
 * CheckedChangeListener set on the given checkbox, so later toggles of the box can reach the
 * dialog and its button.
 */
package app.belnobex;

import android.content.DialogInterface;
import android.widget.CheckBox;

import base.AlertDialogHolder;

import check.CheckedChangeListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final CheckBox checkBox;

    public DialogShowListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The cast needs the shown dialog to be an AlertDialogHolder.
        AlertDialogHolder alertDialogHolder = (AlertDialogHolder) dialogInterface;
        alertDialogHolder.controller.button.setEnabled(false);
        this.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(alertDialogHolder));
    }
}
