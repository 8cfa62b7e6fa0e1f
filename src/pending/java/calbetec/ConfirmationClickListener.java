package calbetec;

import android.content.DialogInterface;

/**
 * Resumes the continuation with false for caseId 0 and true for any other id. The button index n
 * is ignored.
 */
public final class ConfirmationClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final o0o0Ooo0 continuation;


    public ConfirmationClickListener(o0o0Ooo0 cancellableContinuation, int i) {
        this.caseId = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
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
