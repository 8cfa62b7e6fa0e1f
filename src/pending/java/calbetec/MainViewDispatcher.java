/*
 * Adapts one of several static handlers on main_viewModel_sms to the two-argument ooO0oOo
 * interface. The view model and the MainView are bound once, and a kind code picks the handler.
 * invoke() receives the handler's remaining two arguments and casts them to the types that handler
 * expects.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainView;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.NavItemMain;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

import java.util.List;

public final class MainViewDispatcher implements ooO0oOo {
    public final int kind;
    public final main_viewModel_sms viewModel;
    public final MainView view;

    /**
     * This constructor always uses kind 1, which selects the back-press handler.
     */
    public MainViewDispatcher(MainView mainView, main_viewModel_sms main_viewmodel_sms) {
        this.viewModel = main_viewmodel_sms;
        this.view = mainView;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 handles permission state, 1 a back press, and 2 a navigation item. Kinds 3 to 7
        // act on a List with an Integer, and any other kind marks the selection unread. A wrong
        // argument type for the chosen kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return main_viewModel_sms.handlePermissionState(this.viewModel, this.view, (vE) obj, (main_state_sms) obj2);
            case 1:
                // Unlike the other cases, this handler takes the view before the view model, and
                // its first argument is passed uncast.
                return main_viewModel_sms.handleBackPress(this.view, this.viewModel, obj, (main_state_sms) obj2);
            case 2:
                return main_viewModel_sms.handleNavItem(this.viewModel, this.view, (NavItemMain) obj, (main_state_sms) obj2);
            case 3:
                return main_viewModel_sms.archiveSelected(this.viewModel, this.view, (Integer) obj, (List) obj2);
            case 4:
                return main_viewModel_sms.unarchiveSelected(this.viewModel, this.view, (Integer) obj, (List) obj2);
            case 5:
                return main_viewModel_sms.pinSelected(this.viewModel, this.view, (Integer) obj, (List) obj2);
            case 6:
                return main_viewModel_sms.unpinSelected(this.viewModel, this.view, (Integer) obj, (List) obj2);
            case 7:
                return main_viewModel_sms.markReadSelected(this.viewModel, this.view, (Integer) obj, (List) obj2);
            default:
                return main_viewModel_sms.markUnreadSelected(this.viewModel, this.view, (Integer) obj, (List) obj2);
        }
    }

    /**
     * General constructor; the kind value selects the handler that invoke() calls.
     */
    public MainViewDispatcher(main_viewModel_sms main_viewmodel_sms, MainView mainView, int i) {
        this.kind = i;
        this.viewModel = main_viewmodel_sms;
        this.view = mainView;
    }
}
