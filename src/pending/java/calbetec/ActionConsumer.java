/*
 * RxJava Consumer that routes each emitted value by a fixed kind. Kinds 0 to 24 pass the target
 * and the value to matching static handleKind methods on main_viewModel_sms, first casting the
 * target to ViewConsumer, MainViewModelDispatcher, MainViewActions, ViewModelInvoker or
 * MainViewModelMapper. Kinds 25 to 28, and every other kind, call the target directly as a
 * function. Kind and target are set once, so a mismatched pair only fails, with
 * ClassCastException, when the first value arrives.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

import io.reactivex.functions.Consumer;

public final class ActionConsumer implements Consumer {
    /**
     * Selects both the handler and the type the target is cast to.
     */
    public final int kind;
    /**
     * Declared as ooO0oOOo so one field can hold every target type the branches cast to.
     */
    public final ooO0oOOo target;

    public ActionConsumer(int kind, ooO0oOOo target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            // Kinds 0, 1, 13, 15, 20, 22 and 24 expect a ViewConsumer target.
            case 0:
                main_viewModel_sms.handleKind0((ViewConsumer) this.target, value);
                break;
            case 1:
                main_viewModel_sms.handleKind1((ViewConsumer) this.target, value);
                break;
            case 2:
                // Kinds 2 to 8, 10 to 12 and 14 expect a MainViewModelDispatcher target.
                main_viewModel_sms.handleKind2((MainViewModelDispatcher) this.target, value);
                break;
            case 3:
                main_viewModel_sms.handleKind3((MainViewModelDispatcher) this.target, value);
                break;
            case 4:
                main_viewModel_sms.handleKind4((MainViewModelDispatcher) this.target, value);
                break;
            case 5:
                main_viewModel_sms.handleKind5((MainViewModelDispatcher) this.target, value);
                break;
            case 6:
                main_viewModel_sms.handleKind6((MainViewModelDispatcher) this.target, value);
                break;
            case 7:
                main_viewModel_sms.handleKind7((MainViewModelDispatcher) this.target, value);
                break;
            case 8:
                main_viewModel_sms.handleKind8((MainViewModelDispatcher) this.target, value);
                break;
            case 9:
                // Kinds 9 and 23 expect a MainViewActions target.
                main_viewModel_sms.handleKind9((MainViewActions) this.target, value);
                break;
            case 10:
                main_viewModel_sms.handleKind10((MainViewModelDispatcher) this.target, value);
                break;
            case 11:
                main_viewModel_sms.handleKind11((MainViewModelDispatcher) this.target, value);
                break;
            case 12:
                main_viewModel_sms.handleKind12((MainViewModelDispatcher) this.target, value);
                break;
            case 13:
                main_viewModel_sms.handleKind13((ViewConsumer) this.target, value);
                break;
            case 14:
                main_viewModel_sms.handleKind14((MainViewModelDispatcher) this.target, value);
                break;
            case 15:
                main_viewModel_sms.handleKind15((ViewConsumer) this.target, value);
                break;
            case 16:
                // Kinds 16, 18, 19 and 21 expect a ViewModelInvoker, and kind 17 a
                // MainViewModelMapper.
                main_viewModel_sms.handleKind16((ViewModelInvoker) this.target, value);
                break;
            case 17:
                main_viewModel_sms.handleKind17((MainViewModelMapper) this.target, value);
                break;
            case 18:
                main_viewModel_sms.handleKind18((ViewModelInvoker) this.target, value);
                break;
            case 19:
                main_viewModel_sms.handleKind19((ViewModelInvoker) this.target, value);
                break;
            case 20:
                main_viewModel_sms.handleKind20((ViewConsumer) this.target, value);
                break;
            case 21:
                main_viewModel_sms.handleKind21((ViewModelInvoker) this.target, value);
                break;
            case 22:
                main_viewModel_sms.handleKind22((ViewConsumer) this.target, value);
                break;
            case 23:
                main_viewModel_sms.handleKind23((MainViewActions) this.target, value);
                break;
            case 24:
                main_viewModel_sms.handleKind24((ViewConsumer) this.target, value);
                break;
            // From here on the value goes straight to the target's invoke, with no
            // main_viewModel_sms handler in between.
            case 25:
                ((DispatchFunction2) this.target).invoke(value);
                break;
            case 26:
                ((StateFunction) this.target).invoke(value);
                break;
            case 27:
                ((StateFunction) this.target).invoke(value);
                break;
            case 28:
                ((RingtoneSettingsHandler) this.target).invoke(value);
                break;
            // Any kind above 28, or below 0, is treated like kind 28 and needs a
            // RingtoneSettingsHandler target.
            default:
                ((RingtoneSettingsHandler) this.target).invoke(value);
                break;
        }
    }
}
