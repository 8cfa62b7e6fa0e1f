package calbetec;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dalrira.textmessages.data.blocking_sms.BlockingManagerSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small functions of the blocking, gallery and compose screens that hold two values (target and arg), chosen by kind.
 * The tree's Kotlin LambdaDispatcher2 is a fuller, merged twin of this class (it writes these same bodies out among
 * many others, also of the caller-ID module) and stays pending; this class holds the kinds that existing code builds:
 * 14 (blocked messages; target the presenter, arg the controller): deletes the conversations (List of ids) and clears
 *    the list's selection;
 * 15 (blocking; target the presenter, arg the controller): opens the blocked-numbers screen when the app itself
 *    blocks, else the blocking app's own settings;
 * 19 (gallery; target the view model, arg the conversation repository): the part's thread id arrived: the state takes
 *    the conversation's title (kind 20);
 * 20 (reducer; target the repository, arg the thread id): the gallery state with the conversation's title;
 * 21 (reducer; target the view model, arg the thread id): the gallery state with the conversation's media parts;
 * 25 (compose; target the conversation, arg the activity): the recipient who sent the message (null when none).
 */
public final class DispatchFunction2 implements Function1 {

    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchFunction2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 14: {
                List conversations = (List) value;
                ConversationBlockViewModel presenter = (ConversationBlockViewModel) target;
                ((DeleteConversationsSms) presenter.blockingManager).execute(conversations);
                ConversationListAdapter adapter = ((BlockedMessagesController) arg).getBlockedMessagesAdapter();
                adapter.selectedIds = ConstantsHolder2.EMPTY_LIST;
                adapter.selectionSubject.onNext(ConstantsHolder2.EMPTY_LIST);
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 15: {
                ConversationBlockViewModel presenter = (ConversationBlockViewModel) target;
                Integer manager = ((Preferences) presenter.preferences).getBlockingManagerSms().get();
                if (manager == null || manager != Preferences.BLOCKING_MANAGER_SMS) {
                    ((BlockingManagerSms) presenter.blockingManager).openSettings();
                } else {
                    ((BlockingController) arg).getRouter().pushController(RouterTransaction.with(new BlockedNumbersController())
                            .pushChangeHandler(new SlideHorizontalChangeHandler())
                            .popChangeHandler(new SlideHorizontalChangeHandler()));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                long threadId = (Long) value;
                ((MessagePartViewModel) target).newState(new DispatchFunction2(20, arg, threadId));
                return Unit.INSTANCE;
            }
            case 20: {
                GalleryState state = (GalleryState) value;
                Conversation conversation = ((ConversationRepositorySms) target).getConversationSms((Long) arg);
                // mask 5 keeps the navigation flag and the parts
                return GalleryState.copy$default(state, false, conversation == null ? null : conversation.getTitle(), null, 5);
            }
            case 21: {
                GalleryState state = (GalleryState) value;
                MessagePartViewModel viewModel = (MessagePartViewModel) target;
                // mask 3 keeps the navigation flag and the title
                return GalleryState.copy$default(state, false, null,
                        viewModel.messageRepository.getPartsForConversation((Long) arg), 3);
            }
            case 25: {
                Message message = (Message) value;
                PhoneNumberUtilsSms phoneNumbers = ((BaseThemedActivity) arg).getPhoneNumberHelper();
                for (Recipient recipient : ((Conversation) target).getRecipients()) {
                    if (phoneNumbers.compare(recipient.getAddress(), message.getAddress())) {
                        return recipient;
                    }
                }
                return null;
            }
            default:
                throw new IllegalArgumentException("DispatchFunction2 kind " + kind);
        }
    }
}
