/*
 * Click handler shared by a dialog's two buttons: kind picks the dialog's positive or negative
 * callback, and when that callback is null the click just dismisses the dialog.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    /** 0 handles the positive button, any other value the negative one. */
    public final int kind;
    public final CustomDialog dialog;

    public DialogButtonClickListener(CustomDialog paWrapper_dialog, int kind) {
        this.kind = kind;
        this.dialog = paWrapper_dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Function0 voidCallback = this.dialog.positiveListener;
                // A set callback runs instead of the dismiss, so the dialog stays open unless the
                // callback closes it.
                if (voidCallback != null) {
                    voidCallback.invoke();
                    return;
                } else {
                    this.dialog.dismiss();
                    return;
                }
            default:
                Function0 voidCallback2 = this.dialog.negativeListener;
                if (voidCallback2 != null) {
                    voidCallback2.invoke();
                    return;
                } else {
                    this.dialog.dismiss();
                    return;
                }
        }
    }
}
