/*
 * Single-argument function that passes a Long thread id to one of two static SyncMessages methods
 * on the stored instance: type 0 syncs the conversation, any other type refreshes it.
 */
package calbetec;

import com.dalrira.textmessages.domain.interactor_sms.SyncMessages;

public final class SyncMessagesCallback implements UnaryFunction {
    public final int type;
    public final SyncMessages messages;

    public SyncMessagesCallback(SyncMessages messages, int type) {
        this.type = type;
        this.messages = messages;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // The cast throws ClassCastException for an argument that is not a Long, while a
                // null passes through unchanged.
                Long threadId = (Long) obj;
            return SyncMessages.syncConversation(this.messages, threadId);
        default:
            Long threadId2 = (Long) obj;
            return SyncMessages.refreshConversation(this.messages, threadId2);
        }
    }
}
