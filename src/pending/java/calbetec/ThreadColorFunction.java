/*
 * A Function1 whose kind picks one of three jobs for a host activity. Kind 0 recreates the host
 * and returns Unit. Kind 1 turns a thread id into an Observable of Optional recipients. Any other
 * kind turns such an Optional into a theme from the host's app colors.
 */
package calbetec;

import com.dalrira.textmessages.data.extensions_sms.RealmExtensionsSmsKt;
import com.dalrira.textmessages.domain.extensions_sms.Optional;
import com.dalrira.textmessages.domain.extensions_sms.RxExtensionsSmsKt;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Recipient;

import io.reactivex.Observable;

public final class ThreadColorFunction implements Function1 {
    public final int kind;
    public final BaseThemedActivity host;

    public ThreadColorFunction(BaseThemedActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p0) {
        Observable observable;
        switch(this.kind) {
            case 0:
                this.host.recreate();
                return Unit.OooO00o;
            case 1:
                Long threadId = (Long)p0;
                Intrinsics.OooOOO(threadId, "threadId");
                BaseThemedActivity activity = this.host;
                Conversation conversation = activity.getConversationSource().getConversationSms(threadId);
                // An unknown thread gives a single empty Optional.
                if (conversation == null) {
                    observable = Observable.just(new Optional(null));
                } else if (conversation.getRecipients().size() == 1) {
                    observable = Observable.just(new Optional(conversation.getRecipients().first()));
                } else {
                    // Here the recipient follows the stream built from getLastIncomingMessageSms
                    // for this conversation.
                    Observable observable2 = RealmExtensionsSmsKt.asObservable(activity.getMessageSource().getLastIncomingMessageSms(conversation.getId()));
                    ValueMapper keySelector = new ValueMapper(6);
                    Observable observable3 = RxExtensionsSmsKt.mapNotNull(observable2, keySelector);
                    ValueMapper valueSelector = new ValueMapper(7);
                    // The key-selector overload compares each item's key with the previous item's
                    // key and drops the item when they are equal.
                    Observable source = observable3.distinctUntilChanged(new SwitchMapFunction(29, valueSelector));
                    Intrinsics.OooOOO0(source, "distinctUntilChanged(...)");
                    observable3 = RxExtensionsSmsKt.mapNotNull(source, new DispatchFunction2(25, conversation, activity));
                    valueSelector = new ValueMapper(5);
                    observable3 = observable3.map(new SwitchMapFunction(26, valueSelector));
                    Iterable recipients = conversation.getRecipients();
                    Optional initialRecipient = new Optional(CollectionJoiner.elementOrNull(recipients));
                    observable2 = (Observable)observable3;
                    // startWith emits the Optional from elementOrNull before any message, so
                    // subscribers get a value at once; the final distinctUntilChanged drops an
                    // item equal to the one before it.
                    Observable value = observable2.startWith(initialRecipient).distinctUntilChanged();
                    observable = value;
                }
                break;
            default:
                Optional it = (Optional)p0;
                Intrinsics.OooOOO(it, "it");
                Recipient recipient = (Recipient) it.getValue();
                IAppColors colors = this.host.getAppColors();
                return colors.themeFor(recipient);
        }

        return observable;
    }
}
