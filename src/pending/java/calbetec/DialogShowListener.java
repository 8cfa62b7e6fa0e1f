package calbetec;

import android.content.DialogInterface;

/**
 * Forwards every show of the dialog to the callback, including repeated shows.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final VoidCallback callback;

    public DialogShowListener(VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        callback.invoke();
    }
}
