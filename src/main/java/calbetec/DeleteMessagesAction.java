/*
 * Adapts a DeleteMessagesSms instance to a Kotlin one-argument function. The integer given at
 * construction picks either the deletion step or the follow-up update step for an array of message
 * ids.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms;

public final class DeleteMessagesAction implements Function1 {
    public final int actionId;
    public final DeleteMessagesSms deleteMessagesSms;

    public DeleteMessagesAction(DeleteMessagesSms deleteMessagesSms, int i) {
        this.actionId = i;
        this.deleteMessagesSms = deleteMessagesSms;
    }

    @Override
    public final Object invoke(Object messageIds) {
        // Only 0 deletes; every other id, including negatives, runs the update step.
        switch (this.actionId) {
            case 0:
                return DeleteMessagesSms.deleteMessageIds(this.deleteMessagesSms, (long[]) messageIds);
            default:
                return DeleteMessagesSms.updateAfterMessageDeletion(this.deleteMessagesSms, (long[]) messageIds);
        }
    }
}
