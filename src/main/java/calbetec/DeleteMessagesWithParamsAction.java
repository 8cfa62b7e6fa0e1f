/*
 * Like the plain message action, but it also carries a DeleteMessagesSms.Params object into
 * whichever static step the integer selects. 0 selects deleting within a thread, and any other
 * value updates that thread afterwards.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms;

public final class DeleteMessagesWithParamsAction implements Function1 {
    public final int actionId;
    public final DeleteMessagesSms deleteMessagesSms;
    /**
     * Held unchanged and passed to both steps alongside the id array cast from the argument.
     */
    public final DeleteMessagesSms.Params params;

    public DeleteMessagesWithParamsAction(DeleteMessagesSms deleteMessagesSms, DeleteMessagesSms.Params params, int i) {
        this.actionId = i;
        this.deleteMessagesSms = deleteMessagesSms;
        this.params = params;
    }

    @Override
    public final Object invoke(Object messageIds) {
        switch (this.actionId) {
            case 0:
                return DeleteMessagesSms.deleteMessagesInThread(this.deleteMessagesSms, this.params, (long[]) messageIds);
            default:
                return DeleteMessagesSms.updateThreadAfterDeletion(this.deleteMessagesSms, this.params, (long[]) messageIds);
        }
    }
}
