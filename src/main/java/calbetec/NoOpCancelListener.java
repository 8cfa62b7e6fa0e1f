/*
 * Dialog cancel listener whose onCancel does nothing, so cancelling triggers no action.
 */
package calbetec;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
