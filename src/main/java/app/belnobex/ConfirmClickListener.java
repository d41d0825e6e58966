/*
 * Dialog button handler that sets the shared AdUnitsRegistry.dialogAccepted flag to true,
 * whichever button index it receives.
 */
package app.belnobex;

import android.content.DialogInterface;

import registry.AdUnitsRegistry;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdUnitsRegistry.dialogAccepted = Boolean.TRUE;
    }
}
