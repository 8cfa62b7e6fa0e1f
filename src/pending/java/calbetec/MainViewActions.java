/*
 * Single-argument function that binds a main_viewModel_sms and a MainView. Each call goes to one
 * of eight static view-model methods, chosen by kind, with the argument cast to the type that
 * method takes and the same view model and view passed every time.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainView;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

import java.util.List;

public final class MainViewActions implements SingleArgFunction
{
    public final int kind;
    
    public final main_viewModel_sms viewModel;
    public final MainView view;
    
    public MainViewActions(final main_viewModel_sms viewModel, final MainView view, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.view = view;
    }
    
    @Override
    public final Object invoke(final Object o)
    {
        // Kinds 3 to 6 take an Integer, kind 0 an ObjectPair, kind 1 a Boolean and kind 2 a Unit.
        // A mismatched argument fails with ClassCastException before the view model is reached.
        switch (this.kind) {
            case 0: {
                final main_viewModel_sms viewModel = this.viewModel;
                final MainView view = this.view;
                final ObjectPair pair = (ObjectPair) o;
                // Each branch returns the view-model method's result unchanged as this function's
                // output.
                return main_viewModel_sms.applySwipeAction(viewModel, view, pair);
            }
            case 1: {
                final main_viewModel_sms viewModel2 = this.viewModel;
                final MainView view2 = this.view;
                final Boolean o4 = (Boolean) o;
                return main_viewModel_sms.themeChangeObservable(viewModel2, view2, o4);
            }
            case 2: {
                final main_viewModel_sms viewModel3 = this.viewModel;
                final MainView view3 = this.view;
                final Unit o5 = (Unit) o;
                return main_viewModel_sms.checkContactPermission(viewModel3, view3, o5);
            }
            case 3: {
                final main_viewModel_sms viewModel4 = this.viewModel;
                final MainView view4 = this.view;
                final Integer n = (Integer) o;
                // Kinds 3 to 6 differ only in which ensure method receives the same Integer, so
                // swapping kind values at construction silently changes the action taken.
                return main_viewModel_sms.ensureDefaultSmsForDelete(viewModel4, view4, n);
            }
            case 4: {
                final main_viewModel_sms viewModel5 = this.viewModel;
                final MainView view5 = this.view;
                final Integer n2 = (Integer) o;
                return main_viewModel_sms.ensureDefaultSms(viewModel5, view5, n2);
            }
            case 5: {
                final main_viewModel_sms viewModel6 = this.viewModel;
                final MainView view6 = this.view;
                final Integer n3 = (Integer) o;
                return main_viewModel_sms.ensureDefaultSmsForUnread(viewModel6, view6, n3);
            }
            case 6: {
                final main_viewModel_sms viewModel7 = this.viewModel;
                final MainView view7 = this.view;
                final Integer n4 = (Integer) o;
                return main_viewModel_sms.ensureDefaultSmsForBlock(viewModel7, view7, n4);
            }
            // Any kind outside 0 to 6, including negatives, falls through to deleteSelected, with
            // the argument cast to List.
            default: {
                final main_viewModel_sms viewModel8 = this.viewModel;
                final MainView view8 = this.view;
                final List list = (List)o;
                return main_viewModel_sms.deleteSelected(viewModel8, view8, list);
            }
        }
    }
}
