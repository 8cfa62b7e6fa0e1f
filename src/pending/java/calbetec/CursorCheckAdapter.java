/*
 * Feeds dialog rows from a database cursor. Each row's label and checked flag come from the two
 * columns named in the params, and rows are inflated from the holder's layout.
 */
package calbetec;

import android.content.Context;
import android.database.Cursor;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CursorCheckAdapter extends CursorAdapter {

    public final int checkedColumnIndex;
    public final AlertController$RecycleListView listView;
    public final DialogHolder2 holder;
    public final AlertParams params;
    public final int textColumnIndex;

    public CursorCheckAdapter(AlertParams params, ContextThemeWrapper dialogContext, Cursor cursor, AlertController$RecycleListView listView, DialogHolder2 holder) {
        // Passing false turns off automatic requery, so the cursor is read as it stands.
        super(dialogContext, cursor, false);
        this.params = params;
        this.listView = listView;
        this.holder = holder;
        Cursor cursor2 = getCursor();
        // Both column lookups throw if a named column is absent, so a wrong column name fails at
        // construction rather than when rows are bound.
        this.textColumnIndex = cursor2.getColumnIndexOrThrow(params.labelColumn);
        this.checkedColumnIndex = cursor2.getColumnIndexOrThrow(params.isCheckedColumn);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((CheckedTextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(this.textColumnIndex));
        // Only the integer 1 counts as checked. A value of 0, 2 or -1 leaves the row unchecked,
        // and it is written for every bind, so recycled rows are reset.
        this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkedColumnIndex) == 1);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // The view is inflated with attachToRoot false because the list adds it itself.
        return this.params.inflater.inflate(this.holder.itemLayoutId, viewGroup, false);
    }
}
