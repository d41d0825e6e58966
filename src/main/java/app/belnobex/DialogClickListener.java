/*
 * One click handler serves three dialogs, chosen by the mode given at construction. target must be
 * of the type that its mode casts to, or onClick throws ClassCastException. Mode 0 calls into a
 * ConfigurationItemDetailActivity, mode 1 finishes a HomeActivity, and any other mode opens a
 * support page using a HelpDialog's context.
 */
package app.belnobex;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.activities.HomeActivity;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;

import help.HelpDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                ((ConfigurationItemDetailActivity) this.target).i0.d();
                return;
            case 1:
                ((HomeActivity) this.target).finish();
                return;
            // Every mode other than 0 and 1 reaches this branch, negative values included.
            default:
                zzu.zzp();
                zzt.zzU(((HelpDialog) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
