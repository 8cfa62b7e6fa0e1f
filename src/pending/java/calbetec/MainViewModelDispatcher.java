/*
 * Adapts the static helpers of main_viewModel_sms to one Function1, so each can be passed where a
 * one-argument function is expected. The kind fixed at construction picks one helper. invoke casts
 * its argument to the type that helper takes and returns whatever the helper returns. Kinds 0 to
 * 28 each map to a different helper, and every other value falls through to
 * withConversationsReloaded.
 */
package calbetec;

import android.content.Intent;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MessageCategoryMain;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.NavItemMain;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

import java.util.List;

public final class MainViewModelDispatcher implements Function1 {
    /**
     * Set once and never changed, so an instance always routes to the same helper. Callers must
     * supply the argument type that matches the kind.
     */
    public final int kind;
    public final main_viewModel_sms viewModel;

    public MainViewModelDispatcher(main_viewModel_sms main_viewmodel_sms, int i) {
        this.kind = i;
        this.viewModel = main_viewmodel_sms;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type fails with ClassCastException at the cast, before the
        // helper runs; a null argument passes the cast unchanged.
        switch (this.kind) {
            // Kind 0 takes a Long id.
            case 0:
                return main_viewModel_sms.unarchiveById(this.viewModel, (Long) obj);
            // Kinds 1, 3, 11, 13, 16, 19, 22, 23, 24, 26, 27 and 28, and the default, take a
            // main_state_sms.
            case 1:
                return main_viewModel_sms.withTransactionConversationsSecond(this.viewModel, (main_state_sms) obj);
            // Kinds 2, 4, 5, 6, 8, 9, 15, 17, 21 and 25 take a Boolean.
            case 2:
                return main_viewModel_sms.updateNotificationState(this.viewModel, (Boolean) obj);
            case 3:
                return main_viewModel_sms.withOfferConversations(this.viewModel, (main_state_sms) obj);
            case 4:
                return main_viewModel_sms.hasNotificationsState(this.viewModel, (Boolean) obj);
            case 5:
                return main_viewModel_sms.updateNotificationPermission(this.viewModel, (Boolean) obj);
            case 6:
                return main_viewModel_sms.buildPermissionState(this.viewModel, (Boolean) obj);
            // Kind 7 is the only kind that takes a PermissionState.
            case 7:
                return main_viewModel_sms.syncMessagesOnPermissions(this.viewModel, (PermissionState) obj);
            case 8:
                return main_viewModel_sms.hasNotificationsSmsState(this.viewModel, (Boolean) obj);
            case 9:
                return main_viewModel_sms.updateNotificationPermissionSecond(this.viewModel, (Boolean) obj);
            // Kind 10 takes an Intent and kind 12 a CharSequence.
            case 10:
                return main_viewModel_sms.handleDeepLink(this.viewModel, (Intent) obj);
            case 11:
                return main_viewModel_sms.withInboxConversationsReload(this.viewModel, (main_state_sms) obj);
            case 12:
                return main_viewModel_sms.startSearch(this.viewModel, (CharSequence) obj);
            case 13:
                return main_viewModel_sms.withArchivedPurchase(this.viewModel, (main_state_sms) obj);
            // The List cast checks only the list itself, not its element type.
            case 14:
                return main_viewModel_sms.setSearchResults(this.viewModel, (List) obj);
            case 15:
                return main_viewModel_sms.hasDefaultOrReadState(this.viewModel, (Boolean) obj);
            case 16:
                return main_viewModel_sms.withInboxConversations(this.viewModel, (main_state_sms) obj);
            case 17:
                return main_viewModel_sms.updateDrawerOpen(this.viewModel, (Boolean) obj);
            // Kind 18 takes a NavItemMain and kind 20 a MessageCategoryMain.
            case 18:
                return main_viewModel_sms.handleNavMapping(this.viewModel, (NavItemMain) obj);
            case 19:
                return main_viewModel_sms.withUnreadInboxReload(this.viewModel, (main_state_sms) obj);
            case 20:
                return main_viewModel_sms.selectCategory(this.viewModel, (MessageCategoryMain) obj);
            case 21:
                return main_viewModel_sms.updateSomeFlagSix(this.viewModel, (Boolean) obj);
            case 22:
                return main_viewModel_sms.withPersonalConversationsReload(this.viewModel, (main_state_sms) obj);
            case 23:
                return main_viewModel_sms.withGroupConversations(this.viewModel, (main_state_sms) obj);
            case 24:
                return main_viewModel_sms.withOtpConversations(this.viewModel, (main_state_sms) obj);
            case 25:
                return main_viewModel_sms.hasReadSmsState(this.viewModel, (Boolean) obj);
            case 26:
                return main_viewModel_sms.withTransactionConversations(this.viewModel, (main_state_sms) obj);
            case 27:
                return main_viewModel_sms.withOffersConversationsReload(this.viewModel, (main_state_sms) obj);
            case 28:
                return main_viewModel_sms.withInboxFromPrefs(this.viewModel, (main_state_sms) obj);
            // Any kind outside 0 to 28, including negative ones, lands here.
            default:
                return main_viewModel_sms.withConversationsReloaded(this.viewModel, (main_state_sms) obj);
        }
    }
}
