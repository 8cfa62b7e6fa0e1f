package calbetec;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener
{
    // Selects how the target is handled when the dialog is cancelled.
    public final int kind;
    public final Object target;

    public CancelListener(Object obj, int classKind) {
        kind = classKind;
        target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Kind 0 expects a CancelState as target. Any other kind expects a VoidCallback, and a
        // wrong target type throws ClassCastException.
        switch (kind) {
            case 0: {
                CancelState state = (CancelState) target;
                AlertDialogLike pair = (AppDialog) state.dialog;
                if (pair != null) pair.dismiss();
                ((ResultCallback) state.callback).invoke(Boolean.FALSE);
                return;
            }
            default: {
                ((VoidCallback) this.target).invoke();
                return;
            }
        }
    }
}
