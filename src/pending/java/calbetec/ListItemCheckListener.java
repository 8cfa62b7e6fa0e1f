/*
 * Handles taps on a multi-choice dialog list. It copies the list's new checked state into the
 * params' array, then reports position and state to the multi-choice listener.
 */
package calbetec;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class ListItemCheckListener implements AdapterView.OnItemClickListener {
    public final AlertController$RecycleListView listView;
    public final DialogHolder2 holder;
    public final AlertParams params;

    public ListItemCheckListener(AlertParams alertParams, AlertController$RecycleListView listView, DialogHolder2 buttonHandler) {
        this.params = alertParams;
        this.listView = listView;
        this.holder = buttonHandler;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        AlertParams alertParams = this.params;
        boolean[] checkedItems = alertParams.checkedItems;
        // The list has already toggled the row before this runs, so reading it back gives the new
        // state. Updating the array first means the listener sees it current.
        if (checkedItems != null) {
            // Without a checked-items array, only the callback is made.
            checkedItems[i] = this.listView.isItemChecked(i);
        }
        alertParams.multiChoiceClickListener.onClick(this.holder.dialog, i, this.listView.isItemChecked(i));
    }
}
