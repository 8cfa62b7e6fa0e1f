/*
 * Function1 adapter that routes one value to a main_viewModel_sms static handler chosen by kind.
 * It passes the view model first and the value cast to that handler's parameter type, then returns
 * the handler's result.
 */
package calbetec;

import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

public final class ViewModelInvoker implements Function1 {

    // selects which main_viewModel_sms handler receives the value
    public final int kind;
    public final main_viewModel_sms viewModel;

    public ViewModelInvoker(main_viewModel_sms mainviewmodelsms, int obj) {
        this.kind = obj;
        this.viewModel = mainviewmodelsms;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 11 each have their own handler, and any other kind goes to
        // withOtpConversationsReload. A value of the wrong type for the chosen kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return main_viewModel_sms.onSyncProgress(this.viewModel, (SyncRepositorySms.SyncProgress) obj);
            case 1:
                return main_viewModel_sms.onNotificationChanged(this.viewModel, (Boolean) obj);
            case 2:
                // Only this case forwards the value without a cast, leaving its handling to the
                // handler.
                return main_viewModel_sms.syncContactsAction(this.viewModel, obj);
            case 3:
                // Cases 3, 4, 5, 7 and 9 and the default all expect a main_state_sms value.
                return main_viewModel_sms.withInboxReload(this.viewModel, (com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms) obj);
            case 4:
                return main_viewModel_sms.withInboxFromPrefsSecond(this.viewModel, (com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms) obj);
            case 5:
                return main_viewModel_sms.withUnreadInbox(this.viewModel, (com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms) obj);
            case 6:
                return main_viewModel_sms.updateSomeFlagTen(this.viewModel, (Boolean) obj);
            case 7:
                return main_viewModel_sms.withPersonalConversations(this.viewModel, (com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms) obj);
            case 8:
                // Case 8 expects a boxed Long and case 11 a Pair; a null value passes any of these
                // casts and reaches the handler as null.
                return main_viewModel_sms.loadConversation(this.viewModel, (Long) obj);
            case 9:
                return main_viewModel_sms.withGroupConversationsSecond(this.viewModel, (com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms) obj);
            case 10:
                return main_viewModel_sms.hasContactsPermission(this.viewModel, (Boolean) obj);
            case 11:
                return main_viewModel_sms.renameConversation(this.viewModel, (Pair) obj);
            default:
                return main_viewModel_sms.withOtpConversationsReload(this.viewModel, (com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms) obj);
        }
    }
}
