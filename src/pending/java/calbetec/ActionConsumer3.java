/*
 * Adapts stored functions to an RxJava Consumer: each value is passed, with the function, to a
 * static helper chosen by a fixed integer kind. The kind picks both the helper and the concrete
 * function class the handler is cast to. A mismatched pair therefore fails with ClassCastException
 * at the first emission rather than at construction. Kinds 0 to 28 are listed explicitly, and
 * every other value ends in the mark-sent helper.
 */
package calbetec;

import com.dalrira.textmessages.data.receiver_sms.BlockThreadReceiverSms;
import com.dalrira.textmessages.data.repository_sms.BackupRepositoryImplSms;
import com.dalrira.textmessages.domain.interactor_sms.CancelDelayedMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms;
import com.dalrira.textmessages.domain.interactor_sms.InteractorSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkAllSeenSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkBlockedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveredSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveryFailedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkFailedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkPinnedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkSeenSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkSentSms;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

import io.reactivex.functions.Consumer;

public final class ActionConsumer3 implements Consumer {
    /**
     * Read on every accept but fixed at construction, so one consumer always routes to the same
     * helper.
     */
    public final int kind;
    /**
     * Held as the general Function1 type and cast per kind, so the caller must supply the class
     * the chosen case expects.
     */
    public final Function1 handler;

    public ActionConsumer3(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        int i = this.kind;
        Function1 function1 = this.handler;
        // Each case returns right after its call, so exactly one helper runs per value and no case
        // falls through.
        switch (i) {
            case 0:
                // Kinds 0 and 1 both go to the backup repository but expect different classes:
                // BackupFunction here, BackupWithSourceFunction in the next case.
                BackupRepositoryImplSms.invokeBackupFunction((BackupFunction) function1, t);
                return;
            case 1:
                BackupRepositoryImplSms.invokeBackupWithSourceFunction((BackupWithSourceFunction) function1, t);
                return;
            case 2:
                // Kinds 2, 3 and 14 all take an SmsCallbackFunction, so one callback object fits
                // any of these three kinds.
                BlockThreadReceiverSms.dispatchToCallback((SmsCallbackFunction) function1, t);
                return;
            case 3:
                BlockThreadReceiverSms.relayToCallback((SmsCallbackFunction) function1, t);
                return;
            case 4:
                // Kinds 4 to 6 share one DelayedMessageAction type and differ only in which
                // delayed-message helper receives it.
                CancelDelayedMessageSms.runDelayedAction((DelayedMessageAction) function1, t);
                return;
            case 5:
                CancelDelayedMessageSms.applyDelayedAction((DelayedMessageAction) function1, t);
                return;
            case 6:
                CancelDelayedMessageSms.finishDelayedAction((DelayedMessageAction) function1, t);
                return;
            // Kinds 7 and 8 behave identically: the handler is invoked directly with the value
            // instead of through a static helper.
            case 7: {
                boolean active = ChatAct.isActive;
                ((ChatActAction) function1).invoke(t);
                return;
            }
            case 8: {
                boolean active = ChatAct.isActive;
                ((ChatActAction) function1).invoke(t);
                return;
            }
            case 9:
                // Kinds 9 and 10 run and finish conversation deletion, while 11 to 13 cover
                // messages, with 12 and 13 sharing the parameterised action type.
                DeleteConversationsSms.runDeleteAction((DeleteConversationsAction) function1, t);
                return;
            case 10:
                DeleteConversationsSms.finishDeleteAction((DeleteConversationsAction) function1, t);
                return;
            case 11:
                DeleteMessagesSms.runDeleteMessages((DeleteMessagesAction) function1, t);
                return;
            case 12:
                DeleteMessagesSms.runDeleteMessagesWithParams((DeleteMessagesWithParamsAction) function1, t);
                return;
            case 13:
                DeleteMessagesSms.finishDeleteMessagesWithParams((DeleteMessagesWithParamsAction) function1, t);
                return;
            case 14:
                InteractorSms.dispatchCallback((SmsCallbackFunction) function1, t);
                return;
            case 15:
                // Kinds 15 and 16 pass the value and a MainActInvoker to the main screen's static
                // entry points.
                MainAct.onCreateSubscription14((MainActInvoker) function1, t);
                return;
            case 16:
                MainAct.onDrawerOpenMapped((MainActInvoker) function1, t);
                return;
            case 17:
                // Kinds 17 to 28 and the default apply status marks, and several share a handler
                // type; for example, MarkDeliveredHandler serves 20, 28 and the default.
                MarkAllSeenSms.applyMarkAllSeen((SmsDispatchFunction) function1, t);
                return;
            case 18:
                MarkArchivedSms.applyMarkArchived((SmsDispatchFunction) function1, t);
                return;
            case 19:
                MarkBlockedSms.applyMarkBlocked((MarkBlockedSmsFunction) function1, t);
                return;
            case 20:
                MarkDeliveredSms.applyMarkDelivered((MarkDeliveredHandler) function1, t);
                return;
            case 21:
                MarkDeliveryFailedSms.applyMarkDeliveryFailed((DispatchFunction2) function1, t);
                return;
            case 22:
                MarkFailedSms.applyMarkFailed((MarkFailedSmsFunction) function1, t);
                return;
            case 23:
                MarkFailedSms.finishMarkFailed((MarkFailedSmsFunction) function1, t);
                return;
            case 24:
                MarkPinnedSms.applyMarkPinned((MarkPinnedHandler) function1, t);
                return;
            case 25:
                MarkPinnedSms.finishMarkPinned((MarkPinnedHandler) function1, t);
                return;
            case 26:
                MarkReadSms.applyMarkRead((MarkReadHandler) function1, t);
                return;
            case 27:
                MarkReadSms.finishMarkRead((MarkReadHandler) function1, t);
                return;
            case 28:
                MarkSeenSms.applyMarkSeen((MarkDeliveredHandler) function1, t);
                return;
            // Covers kind 29 and every value outside 0 to 28, so any such kind still applies the
            // mark-sent helper and fails only if the handler is not a MarkDeliveredHandler.
            default:
                MarkSentSms.applyMarkSent((MarkDeliveredHandler) function1, t);
                return;
        }
    }
}
