/*
 * Dialog button listener for a CallerToggleConfirmDialog: type 0 reports confirmation and any
 * other type reports refusal. Both branches dismiss the holder's dialog first, then pass Boolean
 * TRUE or FALSE to the holder's callback.
 */
package calbetec;

import com.syledor.callerid.ui.dialog.CallerToggleConfirmDialog;
import kotlin.jvm.functions.Function1;

import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int type;
    public final CallerToggleConfirmDialog holder;

    public DialogClickListener3(CallerToggleConfirmDialog cancelState, int type) {
        this.type = type;
        this.holder = cancelState;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        CallerToggleConfirmDialog cancelState = this.holder;
        switch (type) {
            case 0:
                AlertDialogLike alertDialogLike = (AlertDialogLike) cancelState.dialog;
                // The dialog field may be null, and then only the callback runs.
                if (alertDialogLike != null) {
                    alertDialogLike.dismiss();
                }
                ((Function1) cancelState.callback).invoke(Boolean.TRUE);
                return;
            default:
                AlertDialogLike alertDialogLike2 = (AlertDialogLike) cancelState.dialog;
                if (alertDialogLike2 != null) {
                    alertDialogLike2.dismiss();
                }
                ((Function1) cancelState.callback).invoke(Boolean.FALSE);
                return;
        }
    }
}
