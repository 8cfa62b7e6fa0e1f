/*
 * Wraps one reminder list row: the binding's root becomes the item view, while the owning adapter
 * and the binding stay reachable for code that fills the row.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.databinding.ItemsCiReminderBinding;

import android.widget.LinearLayout;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ReminderListAdapter owner;
    public final ItemsCiReminderBinding holder;

    public BindingViewHolder(ReminderListAdapter reminderListAdapter, ItemsCiReminderBinding videoCacheManager) {
        // The root is cast to LinearLayout, so a binding whose root is another view type fails
        // here with ClassCastException.
        super((LinearLayout) videoCacheManager.root);
        this.owner = reminderListAdapter;
        this.holder = videoCacheManager;
    }
}
