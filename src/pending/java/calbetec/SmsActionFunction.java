/*
 * An RxJava Function that forwards each apply call to a static helper chosen by caseId, passing
 * the stored Function1, cast to the type that helper takes, together with the incoming item, and
 * returns what the helper returns. caseId and target are fixed at construction, so one instance
 * always performs the same mapping. target must be an instance of the type its case casts to,
 * otherwise apply fails with a ClassCastException on the first item rather than at construction.
 */
package calbetec;

import com.dalrira.textmessages.data.blocking_sms.ShouldIAnswerBlockingClientSms;
import com.dalrira.textmessages.domain.extensions_sms.RxExtensionsSmsKt;
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkBlockedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkPinnedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnpinnedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnreadSms;
import com.dalrira.textmessages.domain.interactor_sms.ReceiveMmsSms;
import com.dalrira.textmessages.domain.interactor_sms.ReceiveSms;
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncContactsSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncMessages;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.RestoreBackupService;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;

import io.reactivex.functions.Function;

public final class SmsActionFunction implements Function {

    /**
     * Values 0 to 28 have their own cases; any other value, such as 29 or -1, goes to
     * SyncMessages.applyFollowUpSyncFunction.
     */
    public final int caseId;
    /**
     * Stored as the general Function1 type and only narrowed inside apply, so one field can serve
     * every case.
     */
    public final Function1 target;

    public SmsActionFunction(int caseid, Function1 function1) {
        this.caseId = caseid;
        this.target = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 function1 = this.target;
        switch (this.caseId) {
            case 0:
                return MainAct.toMessageCategoryFromW3((LambdaDispatcher) function1, obj);
            case 1:
                return MainAct.mapMessageCategoryVia7((LambdaDispatcher) function1, obj);
            case 2:
                return MainAct.mapMessageCategoryVia9((LambdaDispatcher) function1, obj);
            case 3:
                return MarkArchivedSms.applyArchiveFunction((DispatchFunction2) function1, obj);
            case 4:
                return MarkBlockedSms.applyBlockFunction((MarkBlockedSmsFunction) function1, obj);
            case 5:
                return MarkPinnedSms.applyPinFunction((MarkPinnedHandler) function1, obj);
            case 6:
                return MarkReadSms.applyReadFunction((MarkReadHandler) function1, obj);
            case 7:
                return MarkUnpinnedSms.applyUnpinFunction((UnpinnedSmsAction) function1, obj);
            case 8:
                return MarkUnreadSms.applyUnreadFunction((MarkUnreadHandler) function1, obj);
            case 9:
                // The only case handled inline: obj is checked under the name p0, passed to the
                // transformer, and the transformer's result is cast to preference_view before
                // being returned.
                boolean enabled = NotificationPrefsAct.enabled;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (preference_view) ((PreferenceViewTransformer) function1).invoke(obj);
            case 10:
                return ReceiveMmsSms.applyDispatcher((LambdaDispatcher) function1, obj);
            case 11:
                return ReceiveMmsSms.applyReceiveMmsFunction((ReceiveMmsFunction) function1, obj);
            case 12:
                return ReceiveSms.applyDispatcher((LambdaDispatcher) function1, obj);
            case 13:
                return ReceiveSms.applyReceiveSmsDispatcher((ReceiveSmsDispatcher) function1, obj);
            case 14:
                return ReceiveSms.applyFollowUpDispatcher((LambdaDispatcher) function1, obj);
            case 15:
                return RestoreBackupService.applyDispatcher((LambdaDispatcher) function1, obj);
            case 16:
                return RxExtensionsSmsKt.applyDispatcher((LambdaDispatcher) function1, obj);
            case 17:
                return RxExtensionsSmsKt.applyExtensionFunction((RxExtensionFunction) function1, obj);
            case 18:
                return RxExtensionsSmsKt.applyFollowUpDispatcher((LambdaDispatcher) function1, obj);
            case 19:
                return RxExtensionsSmsKt.applyFollowUpExtensionFunction((RxExtensionFunction) function1, obj);
            case 20:
                return SendMessageSms.applySendFunction((SendMessageFunction) function1, obj);
            case 21:
                return SendScheduledMessageSms.applyDispatcher((LambdaDispatcher) function1, obj);
            case 22:
                return SendScheduledMessageSms.applySmsDispatchFunction((SmsDispatchFunction) function1, obj);
            case 23:
                return ShouldIAnswerBlockingClientSms.applyDispatcher((LambdaDispatcher) function1, obj);
            case 24:
                return SpeakThreadsSms.applyDispatchFunction((DispatchFunction2) function1, obj);
            case 25:
                return SpeakThreadsSms.applySpeakFunction((SpeakThreadsFunction) function1, obj);
            case 26:
                return SyncContactsSms.applyDispatcher((LambdaDispatcher) function1, obj);
            case 27:
                return SyncMessageSms.applySyncFunction((SyncMessageFunction) function1, obj);
            case 28:
                // Case 28 and the default both go to SyncMessages but call different functions on
                // it.
                return SyncMessages.applySyncFunction((DispatchFunction) function1, obj);
            default:
                return SyncMessages.applyFollowUpSyncFunction((DispatchFunction) function1, obj);
        }
    }
}
