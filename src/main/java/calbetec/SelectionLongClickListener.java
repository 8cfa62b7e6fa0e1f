/*
 * A long-press handler that toggles the selection of the row's item in one of three adapters,
 * chosen by variant. It then marks the row view activated to match the adapter's new selection
 * state. Variant 0 comes only from the ConversationListAdapter constructor, while the other
 * constructor stores whatever variant it is given. Each branch looks up the item by the holder's
 * absolute adapter position and keys selection by the item's id. Every branch returns true, so the
 * long press is always consumed.
 */
package calbetec;

import android.view.View;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    public final int variant;
    /**
     * Declared as Object because its type depends on variant; each branch casts it to the adapter
     * it expects.
     */
    public final Object adapter;
    public final View itemView;
    public final ItemViewHolder viewHolder;

    public SelectionLongClickListener(ItemViewHolder itemViewHolder, SelectableRealmAdapter selectableRealmAdapter, View view, int i) {
        this.variant = i;
        this.viewHolder = itemViewHolder;
        this.adapter = selectableRealmAdapter;
        this.itemView = view;
    }

    public SelectionLongClickListener(ConversationListAdapter conversationListAdapter, ItemViewHolder itemViewHolder, View view) {
        this.variant = 0;
        this.adapter = conversationListAdapter;
        this.viewHolder = itemViewHolder;
        this.itemView = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (variant) {
            case 0: {
                int position = viewHolder.getAbsoluteAdapterPosition();
                SelectableRealmAdapter conversationListAdapter = (ConversationListAdapter) adapter;
                Conversation conversation = (Conversation) conversationListAdapter.getItem(position);
                if (conversation != null) {
                    // The activated state is read back from the adapter after toggling, not
                    // flipped locally, so the view mirrors the adapter's selection.
                    conversationListAdapter.toggleSelection(conversation.getId(), true);
                    boolean selected = conversationListAdapter.isSelected(conversation.getId());
                    itemView.setActivated(selected);
                }
                return true;
            }
            case 1: {
                int position = viewHolder.getAbsoluteAdapterPosition();
                // A position of -1 means RecyclerView has no position for the holder, for example
                // during removal, so nothing is toggled.
                if (position != -1) {
                    ConversationAdapter conversationAdapter = (ConversationAdapter) adapter;
                    Conversation conversation = (Conversation) conversationAdapter.getItem(position);
                    if (conversation != null) {
                        long id;
                        // If reading the id throws IllegalStateException, the press is still
                        // consumed but the selection is left untouched.
                        try {
                            id = conversation.getId();
                        } catch (IllegalStateException e) {
                            return true;
                        }
                        conversationAdapter.toggleSelection(id, true);
                        // Here the row is redrawn before the activated flag is set; the message
                        // branch does these two steps in the reverse order.
                        conversationAdapter.notifyItemChanged(position);
                        boolean selected = conversationAdapter.isSelected(id);
                        itemView.setActivated(selected);
                    }
                }
                return true;
            }
            default: {
                int position = viewHolder.getAbsoluteAdapterPosition();
                if (position != -1) {
                    MessageAdapter messageAdapter = (MessageAdapter) adapter;
                    Message message = (Message) messageAdapter.getItem(position);
                    if (message != null) {
                        long id;
                        try {
                            id = message.getId();
                        } catch (IllegalStateException e) {
                            return true;
                        }
                        messageAdapter.toggleSelection(id, true);
                        boolean selected = messageAdapter.isSelected(id);
                        itemView.setActivated(selected);
                        messageAdapter.notifyItemChanged(position);
                    }
                }
                return true;
            }
        }
    }
}
