package calbetec;

import com.dalrira.textmessages.domain.extensions_sms.Optional;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.pager_title_view;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * One Function class standing in for many lambdas. kind picks the cast and the call, so delegate
 * must have the type its branch expects or a ClassCastException is thrown.
 */
public final class FunctionDispatcher2 implements Function {

    public final ooO0oOOo delegate;
    public final int kind;

    public FunctionDispatcher2(int kind, ooO0oOOo delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object p0) {
        Object function = delegate;
        // Kinds 0 to 13, 27 and 28 check p0 before invoking. Kinds 14 to 26 pass p0 to the
        // main_viewModel_sms helpers without that check.
        switch (kind) {
            case 0:
                oooo0Ooo.OooOOO(p0, "p0");

                // A result of another type fails the cast with ClassCastException, while null
                // passes through.
                return (String)((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 1:
                oooo0Ooo.OooOOO(p0, "p0");
                ((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
                // The result is discarded and vE.OooO00o is returned instead.
                return vE.OooO00o;
            case 2:
                oooo0Ooo.OooOOO(p0, "p0");

                return (String)((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 3:
                oooo0Ooo.OooOOO(p0, "p0");

                return (List)((StateMapper)((ooO0oOOo)function)).invoke(p0);
            case 4:
                oooo0Ooo.OooOOO(p0, "p0");
                // Kinds 4 and 5 return the result without a cast.
                return ((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 5:
                oooo0Ooo.OooOOO(p0, "p0");
                return ((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 6:
                oooo0Ooo.OooOOO(p0, "p0");

                return (HashMap) ((DispatchFunction2)((ooO0oOOo)function)).invoke(p0);
            case 7:
                oooo0Ooo.OooOOO(p0, "p0");

                return (String)((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 8:
                oooo0Ooo.OooOOO(p0, "p0");
                return (CompletableSource) ((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 9:
                oooo0Ooo.OooOOO(p0, "p0");

                return (String)((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 10:
                oooo0Ooo.OooOOO(p0, "p0");

                return (InputStream) ((ActionDispatcher)((ooO0oOOo)function)).invoke(p0);
            case 11:
                oooo0Ooo.OooOOO(p0, "p0");

                return (Integer)((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 12:
                oooo0Ooo.OooOOO(p0, "p0");

                return (String)((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 13:
                oooo0Ooo.OooOOO(p0, "p0");

                return (Boolean)((ReduxFunction)((ooO0oOOo)function)).invoke(p0);
            case 14:

                return main_viewModel_sms.applyInvoker((ViewModelInvoker) function, p0);
            case 15:

                return main_viewModel_sms.applyReduxFunction((ReduxFunction) function, p0);
            case 16:

                return main_viewModel_sms.callInvoker((ViewModelInvoker) function,  p0);
            case 17:

                return main_viewModel_sms.applyDispatcher((MainViewModelDispatcher) function,  p0);
            case 18:

                return main_viewModel_sms.callDispatcher((MainViewModelDispatcher) function,  p0);
            case 19:

                return main_viewModel_sms.runDispatcher((MainViewModelDispatcher) function,  p0);
            case 20:

                return main_viewModel_sms.applyMapper((MainViewModelMapper) function,  p0);
            case 21:

                return main_viewModel_sms.applyActions((MainViewActions) function,  p0);
            case 22:

                return main_viewModel_sms.passToDispatcher((MainViewModelDispatcher) function,  p0);
            case 23:

                return main_viewModel_sms.callMapper((MainViewModelMapper) function,  p0);
            case 24:

                return main_viewModel_sms.runMapper((MainViewModelMapper) function,  p0);
            case 25:

                return main_viewModel_sms.forwardToDispatcher((MainViewModelDispatcher) function,  p0);
            case 26:

                return main_viewModel_sms.passToMapper((MainViewModelMapper) function,  p0);
            case 27:
                oooo0Ooo.OooOOO(p0, "p0");
                return (String) ((StringFunction)((ooO0oOOo)function)).invoke(p0);
            case 28:
                oooo0Ooo.OooOOO(p0, "p0");
                return (String) ((MainViewModelMapper)((ooO0oOOo)function)).invoke(p0);
            // Every kind not listed, negatives included, lands here and needs a ProgressCallback
            // delegate.
            default:

                int defaultValue = pager_title_view.DEFAULT_VALUE;
                oooo0Ooo.OooOOO(p0, "p0");

                return (Optional) ((ProgressCallback)((ooO0oOOo)function)).invoke(p0);
        }
    }
}
