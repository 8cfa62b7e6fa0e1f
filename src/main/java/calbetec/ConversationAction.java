/*
 * Handles only kind 2. target is untyped and is cast to ConversationViewModel inside that branch,
 * so a kind 2 action must be built with that view model. It returns Unit and leaves the
 * conversation unchanged, so the stream passes it on as it was.
 */
package calbetec;

import com.dalrira.textmessages.domain.model_sms.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A side effect on each loaded conversation (written from its caller: ConversationViewModel kind 2
 * runs it in doOnNext between the "loaded" filter and the "valid" / "id != 0" filters). A
 * conversation that is gone (no longer valid, or id 0) puts the screen's state in error, by the
 * reducer ReduxFunction 18 (the state copied with hasErrorSms set); the filters after it then drop it.
 */
public final class ConversationAction implements Function1 {
    public final Object target;
    public final int kind;

    public ConversationAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 2: {
                Conversation conversation = (Conversation) obj;
                // Throws on a null conversation before any other check.
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                // Either condition alone sets the error state: an invalid conversation, or a valid
                // one whose id is 0.
                if (!conversation.isValid() || conversation.getId() == 0) {
                    ((ConversationViewModel) target).newState(new ReduxFunction(18));
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 2 throws.
                throw new IllegalStateException("ConversationAction kind " + kind);
        }
    }
}
