package calbetec;

import android.widget.LinearLayout;

public final class BindingViewHolder extends androidx.recyclerview.widget.OooOOOO {
    public final ReminderListAdapter owner;
    public final VideoCacheManager holder;

    public BindingViewHolder(ReminderListAdapter reminderListAdapter, VideoCacheManager videoCacheManager) {
        // baseDir must hold a LinearLayout. It becomes the item view handed to the superclass.
        super((LinearLayout) videoCacheManager.baseDir);
        this.owner = reminderListAdapter;
        this.holder = videoCacheManager;
    }
}
