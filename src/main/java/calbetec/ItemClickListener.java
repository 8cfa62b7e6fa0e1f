/*
 * Turns clicks on conversation-info rows into ids pushed onto the adapter's subjects. Each click
 * looks up the item at the holder's absolute adapter position at click time, so the id comes from
 * whatever item is bound there then.
 */
package calbetec;

import android.view.View;

import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;

/**
 * One listener serves three click kinds, chosen by type. Type 0 emits the recipient id on
 * recipientClicks and type 1 emits it on themeClicks. Any other value emits a media part id on
 * mediaClicks.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final ConversationItemAdapter adapter;
    public final ItemViewHolder viewHolder;

    /**
     * The holder's position indexes this adapter's items, so the holder passed here must belong to
     * that adapter.
     */
    public ItemClickListener(ConversationItemAdapter conversationItemAdapter, ItemViewHolder itemViewHolder, int i) {
        this.type = i;
        this.adapter = conversationItemAdapter;
        this.viewHolder = itemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 sets the AppOpenAds showing-ad flag to true before the lookup, even when
                // no id ends up being emitted.
                AppOpenAds.Companion.setShowingAd(true);
                ConversationItemAdapter conversationItemAdapter = this.adapter;
                int absoluteAdapterPosition = this.viewHolder.getAbsoluteAdapterPosition();
                Object item = conversationItemAdapter.getItem(absoluteAdapterPosition);
                // A row that is not a RecipientItem, or whose recipient is null, emits nothing.
                RecipientItem recipientItem = item instanceof RecipientItem ? (RecipientItem) item : null;
                if (recipientItem != null) {
                    Recipient recipient = recipientItem.recipient;
                    Long valueOf = recipient != null ? Long.valueOf(recipient.getId()) : null;
                    if (valueOf != null) {
                        conversationItemAdapter.recipientClicks.onNext(valueOf);
                        break;
                    }
                }
                break;
            case 1:
                ConversationItemAdapter conversationItemAdapter2 = this.adapter;
                int absoluteAdapterPosition2 = this.viewHolder.getAbsoluteAdapterPosition();
                Object item2 = conversationItemAdapter2.getItem(absoluteAdapterPosition2);
                // Same lookup as type 0 but without the ad flag, and the id goes to themeClicks.
                RecipientItem recipientItem2 = item2 instanceof RecipientItem ? (RecipientItem) item2 : null;
                if (recipientItem2 != null) {
                    Recipient recipient2 = recipientItem2.recipient;
                    Long valueOf2 = recipient2 != null ? Long.valueOf(recipient2.getId()) : null;
                    if (valueOf2 != null) {
                        conversationItemAdapter2.themeClicks.onNext(valueOf2);
                        break;
                    }
                }
                break;
            default:
                ConversationItemAdapter conversationItemAdapter3 = this.adapter;
                int absoluteAdapterPosition3 = this.viewHolder.getAbsoluteAdapterPosition();
                Object item3 = conversationItemAdapter3.getItem(absoluteAdapterPosition3);
                // Only ConversationInfoMedia rows with a non-null part emit, and the part id goes
                // to mediaClicks.
                ConversationInfoMedia conversationInfoMedia = item3 instanceof ConversationInfoMedia ? (ConversationInfoMedia) item3 : null;
                if (conversationInfoMedia != null) {
                    MmsPart mmsPart = conversationInfoMedia.part;
                    Long valueOf3 = mmsPart != null ? Long.valueOf(mmsPart.getId()) : null;
                    if (valueOf3 != null) {
                        conversationItemAdapter3.mediaClicks.onNext(valueOf3);
                        break;
                    }
                }
                break;
        }
    }
}
