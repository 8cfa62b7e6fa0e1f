/*
 * Two-argument function that passes its MainView, an Integer and a List to the view model's dialog
 * helpers: mode 0 opens the delete dialog, any other mode the block dialog.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainView;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

import java.util.List;

public final class MainViewFunction implements Function2 {
    public final int mode;
    public final MainView mainView;

    public MainViewFunction(MainView mainView, int i) {
        this.mode = i;
        this.mainView = mainView;
    }

    @Override // calbetec.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Both arguments are cast before the mode is checked, so wrong types throw in either mode.
        Integer integer = (Integer) obj;
        List list = (List) obj2;
        switch (i) {
            case 0:
                return main_viewModel_sms.showDeleteDialog(this.mainView, integer, list);
            default:
                return main_viewModel_sms.showBlockDialog(this.mainView, integer, list);
        }
    }
}
