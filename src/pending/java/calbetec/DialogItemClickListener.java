/*
 * Handles taps on a single-action dialog list by reporting the tapped position to the params'
 * listener, then closing the dialog unless the params ask it to stay open.
 */
package calbetec;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final DialogHolder2 holder;

    public DialogItemClickListener(AlertParams alertParams, DialogHolder2 buttonHandler) {
        this.params = alertParams;
        this.holder = buttonHandler;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The listener runs before any dismissal, so it still sees the live dialog.
        this.params.itemClickListener.onClick(this.holder.dialog, i);
        if (!this.params.keepOpenOnClick) {
            this.holder.dialog.dismiss();
        }
    }
}
