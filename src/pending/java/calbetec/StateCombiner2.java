package calbetec;

import com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.domain.model_sms.Recipient;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Combines two stream values into a view model state update. The action picks the pairing, and the
 * argument order differs per branch.
 */
public final class StateCombiner2 implements BiFunction {
    public final int action;
    public final Object target;

    public StateCombiner2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object t1, Object t2) {
        switch (this.action) {
            // Here t1 is the blocked numbers and t2 the conversation. The blocked numbers value is
            // returned unchanged.
            case 0: {
                oooo0Ooo.OooOOOO(t1, "t1");
                oooo0Ooo.OooOOOO(t2, "t2");
                Conversation conversation = (Conversation) t2;
                BlockedNumbers blockedNumbers = (BlockedNumbers) t1;
                ((MessageViewModel) this.target).newState(new ConversationStateUpdate(1, conversation, blockedNumbers));
                return blockedNumbers;
            }
            // Here t1 is the preferred subscription id and t2 the available subscriptions.
            case 1: {
                oooo0Ooo.OooOOOO(t1, "t1");
                oooo0Ooo.OooOOOO(t2, "t2");
                List list = (List) t2;
                Integer subscriptionId = (Integer) t1;
                SubscriptionInfoCompatSms subscription = null;
                // only pick a subscription when there is more than one to choose from
                if (list.size() > 1) {
                    for (Object item : list) {
                        if (((SubscriptionInfoCompatSms) item).getSubscriptionIdSms() == subscriptionId.intValue()) {
                            subscription = (SubscriptionInfoCompatSms) item;
                            break;
                        }
                    }
                    // With no id match this falls back to the first entry, e.g. id 7 against ids 1
                    // and 2 picks id 1. With zero or one subscription the state gets null.
                    if (subscription == null) {
                        subscription = (SubscriptionInfoCompatSms) list.get(0);
                    }
                }
                ((MessageViewModel) this.target).newState(new SubscriptionStateUpdate(subscription, 1));
                return vE.OooO00o;
            }
            // Here t1 is the conversation and t2 the blocked numbers. Nothing is published unless
            // both are loaded and valid.
            default: {
                oooo0Ooo.OooOOOO(t1, "t1");
                oooo0Ooo.OooOOOO(t2, "t2");
                BlockedNumbers blockedNumbers = (BlockedNumbers) t2;
                Conversation conversation = (Conversation) t1;
                ArrayList items = new ArrayList();
                if (conversation.isLoaded() && conversation.isValid() && blockedNumbers.isLoaded() && blockedNumbers.results.isValid()) {
                    RecipientList recipients = conversation.getRecipients();
                    ArrayList recipientItems = new ArrayList(CollectionsUtil.sizeOrDefault(recipients, 10));
                    Iterator<Recipient> recipientIterator = ((Iterable<Recipient>) recipients).iterator();
                    while (recipientIterator.hasNext()) {
                        recipientItems.add(new RecipientItem(recipientIterator.next()));
                    }
                    // Order matters: recipient rows come first, then the settings row, then one
                    // row per media part.
                    CollectionUtils.appendAll(recipientItems, items);
                    items.add(new ConversationInfoSettings(conversation.getName(), conversation.getRecipients(), conversation.getArchived(), conversation.getBlocked()));
                    ArrayList mediaItems = new ArrayList(CollectionsUtil.sizeOrDefault(blockedNumbers, 10));
                    ModelIterator partIterator = new BlockedNumbersIterator(blockedNumbers);
                    while (partIterator.hasNext()) {
                        mediaItems.add(new ConversationInfoMedia((MmsPart) partIterator.next()));
                    }
                    CollectionUtils.appendAll(mediaItems, items);
                    ((ConversationViewModel) this.target).newState(new ItemList(items, 5));
                }
                return vE.OooO00o;
            }
        }
    }
}
