/*
 * Adapts static steps of ReceiveSms into Function1 values. Each instance holds a kind and a
 * ReceiveSms, and invoke casts its argument and forwards to the static method that kind selects.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.ReceiveSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;

public final class ReceiveSmsDispatcher implements Function1 {

    public final int kind;

    public final ReceiveSms receiver;

    public ReceiveSmsDispatcher(ReceiveSms receiveSms, int i) {
        this.kind = i;
        this.receiver = receiveSms;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 each pick one method, and any other kind runs transformThreadId. The cast
        // follows that method's parameter type, so an argument of the wrong type fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ReceiveSms.processParams(this.receiver, (ReceiveSms.Params) obj);
            case 1:
                return ReceiveSms.processMessage(this.receiver, (Message) obj);
            case 2:
                return ReceiveSms.transformMessage(this.receiver, (Message) obj);
            case 3:
                return ReceiveSms.processConversation(this.receiver, (Conversation) obj);
            case 4:
                return ReceiveSms.processThreadId(this.receiver, (Long) obj);
            default:
                return ReceiveSms.transformThreadId(this.receiver, (Long) obj);
        }
    }
}
