/*
 * Adapts a DeleteConversationsSms instance to a Kotlin one-argument function. A fixed integer
 * chosen at construction selects which of three static steps runs. Each step receives the argument
 * as an array of conversation ids.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;

public final class DeleteConversationsAction implements Function1 {
    public final int actionId;
    public final DeleteConversationsSms deleteConversations;

    public DeleteConversationsAction(DeleteConversationsSms deleteConversations, int i) {
        this.actionId = i;
        this.deleteConversations = deleteConversations;
    }

    @Override
    public final Object invoke(Object convs) {
        // 0 deletes and 1 updates; any other value, such as 2 or -1, falls through to the notify
        // step.
        switch (this.actionId) {
            case 0:
                // The argument must be a long[], otherwise the cast throws ClassCastException.
                return DeleteConversationsSms.deleteConversationIds(this.deleteConversations, (long[]) convs);
            case 1:
                return DeleteConversationsSms.updateAfterDeletion(this.deleteConversations, (long[]) convs);
            default:
                return DeleteConversationsSms.notifyAfterDeletion(this.deleteConversations, (long[]) convs);
        }
    }
}
