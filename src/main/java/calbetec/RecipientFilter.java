/*
 * Function with two modes set by the constructor: mode 0 removes one recipient from a contact
 * list, and mode 1 turns a received recipient into a new mode-0 filter pushed onto the
 * conversation state's recipient events. The modes chain, since mode 1 builds the mode-0 instances
 * that later run against the contact list.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

import java.util.ArrayList;
import java.util.List;

public final class RecipientFilter implements Function1 {
    public final int mode;
    public final ChatAct chatAct;
    public final boolean selectionFlag;
    /**
     * Recipient to remove in mode 0; the ConversationState in mode 1.
     */
    public final Object payload;

    public RecipientFilter(ChatAct chatAct, boolean z, Recipient recipient) {
        this.mode = 0;
        this.chatAct = chatAct;
        this.selectionFlag = z;
        this.payload = recipient;
    }

    public RecipientFilter(ConversationState conversationState, ChatAct chatAct, boolean z) {
        this.mode = 1;
        this.payload = conversationState;
        this.chatAct = chatAct;
        this.selectionFlag = z;
    }

    @Override // calbetec.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                List<Recipient> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "contacts");
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : iterable) {
                    // areEqual is null-safe, so every entry equal to the payload is dropped; for
                    // example [A, B, A] filtered by A gives [B].
                    if (!Intrinsics.areEqual((Recipient) obj3, (Recipient) obj2)) {
                        arrayList.add(obj3);
                    }
                }
                // ChatAct is notified only when nothing is left, and then receives the empty list.
                if (arrayList.isEmpty()) {
                    this.chatAct.updateRecipients(arrayList, this.selectionFlag);
                }
                return arrayList;
            default:
                Recipient recipient = (Recipient) obj;
                ((ConversationState) obj2).recipientEvents.onNext(new RecipientFilter(this.chatAct, this.selectionFlag, recipient));
                return Unit.INSTANCE;
        }
    }
}
