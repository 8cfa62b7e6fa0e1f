/*
 * Combines a Conversation with a RealmResults of MmsPart into one list of rows and pushes that
 * list to the target ConversationViewModel as a new state. Every action value takes this same
 * path. The return value is always Unit; the useful result is the side effect on the view model.
 */
package calbetec;

import kotlin.collections.CollectionsKt;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.realm.RealmResults;

import com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.domain.model_sms.Recipient;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
            default: {
                // A null argument throws here, before any cast.
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                RealmResults blockedNumbers = (RealmResults) t2;
                Conversation conversation = (Conversation) t1;
                ArrayList items = new ArrayList();
                // If either Realm object is unloaded or invalid, no new state is pushed for this
                // pair of values.
                if (conversation.isLoaded() && conversation.isValid() && blockedNumbers.isLoaded() && blockedNumbers.isValid()) {
                    RealmList recipients = conversation.getRecipients();
                    // The list is presized from the recipient count, or to 10 when the value is
                    // not a collection.
                    ArrayList recipientItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
                    Iterator<Recipient> recipientIterator = ((Iterable<Recipient>) recipients).iterator();
                    while (recipientIterator.hasNext()) {
                        recipientItems.add(new RecipientItem(recipientIterator.next()));
                    }
                    CollectionsKt.addAll(items, recipientItems);
                    // One settings row sits between the recipient rows and the media rows. For
                    // example, 2 recipients and 3 parts give 6 rows in that order.
                    items.add(new ConversationInfoSettings(conversation.getName(), conversation.getRecipients(), conversation.getArchived(), conversation.getBlocked()));
                    ArrayList mediaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockedNumbers, 10));
                    // Elements of blockedNumbers are cast to MmsPart, so any other element type
                    // throws ClassCastException.
                    Iterator partIterator = blockedNumbers.iterator();
                    while (partIterator.hasNext()) {
                        mediaItems.add(new ConversationInfoMedia((MmsPart) partIterator.next()));
                    }
                    CollectionsKt.addAll(items, mediaItems);
                    ((ConversationViewModel) this.target).newState(new ItemList(items, 5));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
