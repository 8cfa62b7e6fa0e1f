/*
 * Runs the stored callback with no arguments each time the dialog it is set on is shown, ignoring
 * both the callback's result and the dialog argument.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Function0 callback;

    public DialogShowListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        callback.invoke();
    }
}
