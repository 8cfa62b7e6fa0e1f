/*
 * Shows a plain array of dialog choices and pushes the pre-checked state from the params' boolean
 * array into the owning list view as rows are drawn.
 */
package calbetec;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckableArrayAdapter extends ArrayAdapter {

    public final AlertController$RecycleListView listView;
    public final AlertParams params;

    public CheckableArrayAdapter(AlertParams params, ContextThemeWrapper dialogContext, int layout, CharSequence[] items, AlertController$RecycleListView listView) {
        super(dialogContext, layout, android.R.id.text1, items);
        this.params = params;
        this.listView = listView;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The row view comes from the superclass unchanged; only the list's checked state is
        // touched.
        View itemView = super.getView(i, view, viewGroup);
        boolean[] checkedItems = this.params.checkedItems;
        // The list is only ever marked checked here, never unchecked, and a null array skips the
        // step. The array must be at least as long as the item list, or index i overflows.
        if (checkedItems != null && checkedItems[i]) {
            this.listView.setItemChecked(i, true);
        }
        return itemView;
    }
}
