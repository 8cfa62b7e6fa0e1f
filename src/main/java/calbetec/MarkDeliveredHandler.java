/*
 * Runs one repository write for a message or thread id, chosen by kind, and returns Unit. The kind
 * is fixed at construction, so one instance always performs the same write.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;

/**
 * The one step of three interactors, chosen by kind: 0 MarkDeliveredSms (the message id was delivered), 1 MarkSeenSms
 * (the thread's messages were seen), any other MarkSentSms (the message id goes to the sent box). Written from its
 * callers: ActionConsumer3 hands it the interactor's id (its kinds 20, 28 and default).
 */
public final class MarkDeliveredHandler implements Function1 {
    public final int kind;
    public final MessageRepositorySms messageRepo;

    public MarkDeliveredHandler(MessageRepositorySms messageRepo, int kind) {
        this.kind = kind;
        this.messageRepo = messageRepo;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Long: null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        long id = (Long) obj;
        // Only 0 and 1 are named; every other kind, negative ones too, falls to markSent.
        switch (this.kind) {
            case 0:
                this.messageRepo.markDelivered(id);
                break;
            case 1:
                this.messageRepo.markSeen(id);
                break;
            default:
                this.messageRepo.markSent(id);
                break;
        }
        // The work is the side effect; Unit is returned as from a Kotlin function returning Unit.
        return kotlin.Unit.INSTANCE;
    }
}
