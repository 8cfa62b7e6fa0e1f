/*
 * Inflates one items_ci_reminder row and holds its four child views as final fields, looked up
 * once, so a view holder can reach them without further lookups.
 */
package com.dalrira.textmessages.smsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrira.textmessages.smsapp.R;

/**
 * Caller-ID module: the views of one reminder row (layout items_ci_reminder), as the reminder list
 * (ReminderListAdapter / BindingViewHolder) reads them: title, date, time and the delete button.
 */
public final class ItemsCiReminderBinding {
    public final LinearLayout root;
    public final TextView tvReminderText;
    public final TextView tvReminderDate;
    public final TextView tvReminderTime;
    public final ImageView ivDelete;

    /**
     * A missing id throws during construction, so every binding has all four views.
     */
    private ItemsCiReminderBinding(LinearLayout root) {
        this.root = root;
        this.tvReminderText = find(root, R.id.tvReminderText);
        this.tvReminderDate = find(root, R.id.tvReminderDate);
        this.tvReminderTime = find(root, R.id.tvReminderTime);
        this.ivDelete = find(root, R.id.ivDelete);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemsCiReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.items_ci_reminder, parent, false);
        // Inflated with attach set to false, so view stays the row root. It is added by hand only
        // when asked and when a parent exists, so a null parent just skips attaching.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The row's root must be a LinearLayout, or this cast throws.
        return new ItemsCiReminderBinding((LinearLayout) view);
    }

    /**
     * The cast to T is unchecked, so a view of the wrong class throws ClassCastException where the
     * result is assigned, in the constructor.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) v;
    }
}
