/*
 * One object serves three callback roles: apply forwards to an AppLovin static helper,
 * onCompletion acts as a MaxAdapter initialization listener, and test acts as an RxJava Predicate
 * that dispatches on kind. target is an untyped receiver whose required class depends on the role
 * and on kind. Each branch casts target, so pairing a kind with the wrong target type fails at
 * runtime with ClassCastException.
 */
package calbetec;

import com.applovin.mediation.adapter.MaxAdapter;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

import io.reactivex.functions.Predicate;

public final class PredicateAdapter2 implements MaxAdapter.OnCompletionListener, Predicate, ItemFilter {

    /**
     * Selects which check test performs; apply and onCompletion ignore it.
     */
    public final int kind;

    /**
     * The receiver handed to the selected branch; its class must match the cast in that branch.
     */
    public final Object target;

    public PredicateAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.o7.OooOo((com.applovin.impl.o7) this.target, (com.applovin.impl.h5) obj);
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.f.OooO00o((com.applovin.impl.s4) this.target, initializationStatus, str);
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 21:
                return main_viewModel_sms.passDefaultSmsFlag((MainViewActions) this.target, obj);
            case 23:
                return main_viewModel_sms.passFlagOneHundredTen((MainViewActions) this.target, obj);
            case 13:
                return main_viewModel_sms.passStateFlag((MainViewActions) this.target, obj);
            case 25:
                return main_viewModel_sms.passViewFlag((MainViewActions) this.target, obj);
            case 12:
                return main_viewModel_sms.passDeleteFlag((MainViewModelMapper) this.target, obj);
            case 26:
                return main_viewModel_sms.passRenameFlag((MainViewModelMapper) this.target, obj);
            case 24:
                return main_viewModel_sms.passBlockFlag((MainViewModelMapper) this.target, obj);
            case 20:
                return main_viewModel_sms.passBindFlag((MainViewModelMapper) this.target, obj);
            case 22:
                return main_viewModel_sms.passUnreadFlag((MainViewModelMapper) this.target, obj);
            case 10:
                return main_viewModel_sms.passArchiveItemFlag((MainViewModelMapper) this.target, obj);
            case 11:
                return main_viewModel_sms.passFlagSeventy((MainViewModelMapper) this.target, obj);
            case 19:
                return main_viewModel_sms.passResumed((MainViewModelMapper) this.target, obj);
            case 16:
                return main_viewModel_sms.passPinFlag((MainViewModelMapper) this.target, obj);
            case 18:
                return main_viewModel_sms.passThemeKey((MainViewModelMapper) this.target, obj);
            case 17:
                return main_viewModel_sms.passUnpinFlag((MainViewModelMapper) this.target, obj);
            case 5:
                return main_viewModel_sms.passCompoundFlag((ReduxFunction) this.target, obj);
            case 14:
                return main_viewModel_sms.passSelectionFlag((MainViewModelMapper) this.target, obj);
            case 1:
                // The direct-invoke branches pass the item through
                // NullChecks.checkParameterNotNull, call target, and unbox the Boolean it returns,
                // so a null result throws NullPointerException. Kinds 1 and 3 expect a
                // ReduxFunction, kinds 2 and 4 a StoragePermissionCheck, and kinds 0 and 28 a
                // ReducerFunction.
                NullChecks.checkParameterNotNull(obj, "p0");
                return ((Boolean) ((ReduxFunction) this.target).invoke(obj)).booleanValue();
            case 3:
                NullChecks.checkParameterNotNull(obj, "p0");
                return ((Boolean) ((ReduxFunction) this.target).invoke(obj)).booleanValue();
            case 28:
                NullChecks.checkParameterNotNull(obj, "p0");
                return ((Boolean) ((ReducerFunction) this.target).invoke(obj)).booleanValue();
            case 0:
                NullChecks.checkParameterNotNull(obj, "p0");
                return ((Boolean) ((ReducerFunction) this.target).invoke(obj)).booleanValue();
            case 7:
                return main_viewModel_sms.passLengthFlag((MainViewModelMapper) this.target, obj);
            case 9:
                return main_viewModel_sms.passResumedFlag((MainViewModelMapper) this.target, obj);
            case 2:
                NullChecks.checkParameterNotNull(obj, "p0");
                return ((Boolean) ((StoragePermissionCheck) this.target).invoke(obj)).booleanValue();
            case 4:
                NullChecks.checkParameterNotNull(obj, "p0");
                return ((Boolean) ((StoragePermissionCheck) this.target).invoke(obj)).booleanValue();
            case 6:
                return main_viewModel_sms.passNotificationFlag((ReduxFunction) this.target, obj);
            case 15:
                return main_viewModel_sms.passSingleFlag((MainViewModelMapper) this.target, obj);
            case 8:
                return main_viewModel_sms.passFlagThree((MainViewModelMapper) this.target, obj);
            default:
                // Any kind outside the listed cases, for example 27, lands here and must come with
                // a ReducerFunction target, as kinds 0 and 28 do.
                NullChecks.checkParameterNotNull(obj, "p0");
                return ((Boolean) ((ReducerFunction) this.target).invoke(obj)).booleanValue();
        }
    }
}
