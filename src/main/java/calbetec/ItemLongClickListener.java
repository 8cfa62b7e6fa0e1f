/*
 * Turns a long press on a conversation list row into a recipient id emitted on the adapter's
 * recipientLongClicks stream, but only when the row holds a RecipientItem with a non-null
 * recipient.
 */
package calbetec;

import android.view.View;

import com.dalrira.textmessages.domain.model_sms.Recipient;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final SelectableListAdapter adapter;
    public final ItemViewHolder viewHolder;

    public ItemLongClickListener(SelectableListAdapter adapter, ItemViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The switch has only a default branch, so every kind value takes this path.
        switch (kind) {
            default:
                int absoluteAdapterPosition = this.viewHolder.getAbsoluteAdapterPosition();
                // The stored adapter must be a ConversationItemAdapter, otherwise this cast throws
                // ClassCastException.
                ConversationItemAdapter conversationAdapter = (ConversationItemAdapter) this.adapter;
                Object item = conversationAdapter.getItem(absoluteAdapterPosition);
                RecipientItem recipientItem = null;
                if (item instanceof RecipientItem) {
                    recipientItem = (RecipientItem) item;
                }
                if (recipientItem != null) {
                    Recipient recipient = recipientItem.recipient;
                    if (recipient != null) {
                        Long id = recipient.getId();
                        conversationAdapter.recipientLongClicks.onNext(id);
                    }
                }
                // The press is consumed even when no id was emitted.
                return true;
        }
    }
}
