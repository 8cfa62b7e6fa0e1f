package calbetec;

import com.syledor.callerid.ui.dialog.CallerToggleConfirmDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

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
        // Kind 0 expects a CallerToggleConfirmDialog as target. Any other kind expects a Function0, and a
        // wrong target type throws ClassCastException.
        switch (kind) {
            case 0: {
                CallerToggleConfirmDialog state = (CallerToggleConfirmDialog) target;
                AlertDialogLike pair = (AlertDialogLike) state.dialog;
                if (pair != null) pair.dismiss();
                ((Function1) state.callback).invoke(Boolean.FALSE);
                return;
            }
            default: {
                ((Function0) this.target).invoke();
                return;
            }
        }
    }
}
