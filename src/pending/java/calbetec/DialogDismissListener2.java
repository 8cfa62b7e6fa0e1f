/*
 * Forwards dialog dismissal to the fragment's onDismiss, passing the fragment's own mDialog rather
 * than the DialogInterface it received; nothing happens while mDialog is null.
 */
package calbetec;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final androidx.fragment.app.OooO fragment;

    public DialogDismissListener2(androidx.fragment.app.OooO dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        androidx.fragment.app.OooO dialogFragment = this.fragment;
        Dialog dialog = dialogFragment.mDialog;
        if (dialog != null) {
            dialogFragment.onDismiss(dialog);
        }
    }
}
