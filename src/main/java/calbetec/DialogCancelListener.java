/*
 * Click listener that cancels the dialog instead of just dismissing it, whichever button it is
 * attached to.
 */
package calbetec;

import android.content.DialogInterface;

/**
 * The click listener of a dialog's cancel button (written from its caller: TextInputDialog gives
 * `new DialogCancelListener(1)` to its neutral "Cancel" button). A click cancels the dialog, so its
 * cancel and dismiss listeners run and the input is dropped.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel() runs the cancel listener and then dismisses, so code that reacts to
        // cancellation treats this press the same as a back press.
        dialog.cancel();
    }
}
