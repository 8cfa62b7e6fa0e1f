/*
 * Turns a dialog button press into the boolean result of a suspended coroutine, resuming it with
 * false for case 0 and with true otherwise.
 */
package calbetec;

import kotlinx.coroutines.CancellableContinuation;

import android.content.DialogInterface;

public final class ConfirmationClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final CancellableContinuation continuation;


    public ConfirmationClickListener(CancellableContinuation cancellableContinuation, int i) {
        this.caseId = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // The pressed button and the dialog are ignored; only the case number chosen at
        // construction decides the answer.
        switch (this.caseId) {
            case 0:
                final Boolean b = false;
                this.continuation.resumeWith(b);
                break;
            default:
                final Boolean b2 = true;
                this.continuation.resumeWith(b2);
        }
    }
}
