package calbetec;

import com.dalrira.textmessages.data.extensions_sms.CursorExtensionsSmsKt;
import com.dalrira.textmessages.data.repository_sms.BackupRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.domain.interactor_sms.AddScheduledMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

import io.reactivex.functions.Function;

/**
 * Adapts one of many callable objects to RxJava's Function. The kind fixed at construction picks a
 * branch. That branch casts the stored object to the type it expects, then forwards it with the
 * incoming value to a static helper or invokes it directly. Kinds 0 to 28 each have a branch, and
 * every other value takes the default. A kind paired with an object of the wrong type fails with a
 * ClassCastException only when apply runs, not at construction.
 */
public final class DispatchFunction3 implements Function {
    /**
     * Branch selector that never changes after construction, so one instance always takes the same
     * path.
     */
    public final int kind;
    /**
     * Held as the shared supertype and cast on each call; its real type must match what the chosen
     * kind's branch casts to.
     */
    public final ooO0oOOo function;

    public DispatchFunction3(int i, ooO0oOOo function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ooO0oOOo function1 = this.function;
        // Each call only reads the final fields, so the instance keeps no per-call state and can
        // be reused across emissions.
        switch (this.kind) {
            // Kinds 0 and 1 both expect a ScheduledMessageParams but pass it to different helpers,
            // so two instances differing only in kind can share one object.
            case 0:
                return AddScheduledMessageSms.mapScheduledMessage((ScheduledMessageParams) function1, obj);
            case 1:
                return AddScheduledMessageSms.applyScheduledMessage((ScheduledMessageParams) function1, obj);
            case 2:
                return BackupRepositoryImplSms.applyBackupFunction((BackupWithSourceFunction) function1, obj);
            case 3:
                boolean adSkipped = ChatAct.showingAdSkipped;
                // obj is passed to oooo0Ooo.OooOOO with the label "p0" before the callback runs,
                // so that call happens ahead of the callback's side effects.
                oooo0Ooo.OooOOO(obj, "p0");
                ((SmsCallbackFunction) function1).invoke(obj);
                // The callback's own result is discarded; this branch always returns the fixed
                // value vE.OooO00o.
                return vE.OooO00o;
            case 4:
                oooo0Ooo.OooOOO(obj, "p0");
                // Makes the same pre-call as kind 3, but returns the invoked result cast to
                // AppTheme, so any other result type throws ClassCastException.
                return (AppTheme) ((SmsDispatchFunction) function1).invoke(obj);
            case 5:
                return ContactRepositoryImplSms.mapByRepositoryFunction((RepositoryFunction) function1, obj);
            case 6:
                return ContactRepositoryImplSms.mapByCallback((SmsCallbackFunction) function1, obj);
            case 7:
                return ContactRepositoryImplSms.reduceWithStateReducer((StateReducer3) function1, obj);
            case 8:
                return ContactRepositoryImplSms.transformByRepositoryFunction((RepositoryFunction) function1, obj);
            case 9:
                return ContactRepositoryImplSms.mapContactList((ContactListMapper) function1, obj);
            case 10:
                return ContactRepositoryImplSms.transformByCallback((SmsCallbackFunction) function1, obj);
            case 11:
                return ContactRepositoryImplSms.resolveByCallback((SmsCallbackFunction) function1, obj);
            case 12:
                return ContactRepositoryImplSms.convertByCallback((SmsCallbackFunction) function1, obj);
            case 13:
                return ConversationRepositoryImplSms.mapByRepositoryFunction((RepositoryFunction) function1, obj);
            case 14:
                return ConversationRepositoryImplSms.transformByRepositoryFunction((RepositoryFunction) function1, obj);
            case 15:
                return CursorExtensionsSmsKt.mapCursor((SmsDispatchFunction) function1, obj);
            case 16:
                return DeleteConversationsSms.applyDeleteConversations((DeleteConversationsAction) function1, obj);
            case 17:
                return DeleteMessagesSms.applyDeleteMessages((DeleteMessagesAction) function1, obj);
            // Kinds 18 to 28 and the default all route through MainAct helpers. Most cast to
            // SmsCallbackFunction, but 20 expects LambdaDispatcher and 22 expects MainActInvoker.
            case 18:
                return MainAct.mapNavItemVia11((SmsCallbackFunction) function1, (Object) obj);
            case 19:
                return MainAct.mapNavItemVia13((SmsCallbackFunction) function1, (Object) obj);
            case 20:
                return MainAct.mapNavItemVia1((LambdaDispatcher) function1, (Object) obj);
            case 21:
                return MainAct.mapNavItemVia3((SmsCallbackFunction) function1, (Object) obj);
            case 22:
                return MainAct.mapConversationsSelectedSecond((MainActInvoker) function1, obj);
            case 23:
                return MainAct.mapNavItemVia5((SmsCallbackFunction) function1, (Object) obj);
            case 24:
                return MainAct.mapNavItemVia7((SmsCallbackFunction) function1, (Object) obj);
            case 25:
                return MainAct.mapNavItemVia9((SmsCallbackFunction) function1, (Object) obj);
            case 26:
                return MainAct.mapToMessageCategoryAlt((SmsCallbackFunction) function1, (Object) obj);
            case 27:
                return MainAct.mapToMessageCategory((SmsCallbackFunction) function1, (Object) obj);
            case 28:
                return MainAct.getMessageCategoryIntentMain2((SmsCallbackFunction) function1, (Object) obj);
            // Any kind outside 0 to 28, including negatives, lands here, so an out-of-range kind
            // is not rejected but sent to MainAct.mapNavItemDefault with an SmsCallbackFunction
            // cast.
            default:
                return MainAct.mapNavItemDefault((SmsCallbackFunction) function1, obj);
        }
    }
}
