package calbetec;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

import io.reactivex.functions.BiFunction;

/**
 * Adapts one two-argument function to RxJava's BiFunction. Kind picks the behaviour and fixes
 * which interface target must implement. A mismatched target only fails, with ClassCastException,
 * on the first apply.
 */
public final class ViewModelBiFunction implements BiFunction {
    public final int kind;
    public final TwoArgFunction target;

    @Override
    public final Object apply(Object a, Object b) {
        // Any kind outside 0 to 28, including negatives, falls to the default case.
        switch (this.kind) {
            // The result cast is checked at run time. A non-null result that is not a Boolean
            // throws here, and the same holds for the Long, Conversation and CharSequence cases.
            case 0:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                return (Boolean) ((OperationDispatcher) this.target).invoke(a, b);
            case 1:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                return (Long) ((OperationDispatcher) this.target).invoke(a, b);
            // Kinds 2 to 20 pass both arguments to the view model helpers without checking them
            // here, so any null handling belongs to those helpers.
            case 2:
                return main_viewModel_sms.combineLongIds((BiActionFunction) this.target, a, b);
            case 3:
                return main_viewModel_sms.combinePermissionCheck((MainViewDispatcher) this.target, a, b);
            case 4:
                return main_viewModel_sms.combineBindWithState((ViewModelReducer) this.target, a, b);
            case 5:
                return main_viewModel_sms.combineQueryWithState((ViewModelReducer) this.target, a, b);
            case 6:
                return main_viewModel_sms.combineTakeUntilState((MainViewDispatcher) this.target, a, b);
            case 7:
                return main_viewModel_sms.combineNavItem((MainViewDispatcher) this.target, a, b);
            case 8:
                return main_viewModel_sms.combineCategory((ViewModelReducer) this.target, a, b);
            case 9:
                return main_viewModel_sms.combineArchiveSelection((MainViewDispatcher) this.target, a, b);
            case 10:
                return main_viewModel_sms.combineUnarchiveSelection((MainViewDispatcher) this.target, a, b);
            case 11:
                return main_viewModel_sms.combineAddConversation((MainViewFunction) this.target, a, b);
            case 12:
                return main_viewModel_sms.combineConversations((BiActionFunction) this.target, a, b);
            case 13:
                return main_viewModel_sms.combineUnpinSelection((MainViewDispatcher) this.target, a, b);
            case 14:
                return main_viewModel_sms.combineSelectionResult((MainViewDispatcher) this.target, a, b);
            case 15:
                return main_viewModel_sms.combineMarkRead((MainViewDispatcher) this.target, a, b);
            case 16:
                return main_viewModel_sms.combineBlockSelection((MainViewDispatcher) this.target, a, b);
            case 17:
                return main_viewModel_sms.combinePinSelection((MainViewFunction) this.target, a, b);
            case 18:
                return main_viewModel_sms.combineConversationId((BiActionFunction) this.target, a, b);
            case 19:
                return main_viewModel_sms.combineDeleteState((ViewModelReducer) this.target, a, b);
            case 20:
                return main_viewModel_sms.combineRename((BiActionFunction) this.target, a, b);
            // Void targets still return VoidResult.INSTANCE, because RxJava rejects a null result
            // from a BiFunction.
            case 21:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                ((PairCallback) this.target).invoke(a, b);
                return VoidResult.INSTANCE;
            case 22:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                return ((BiActionFunction) this.target).invoke(a, b);
            case 23:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                return (Conversation) ((BiActionFunction) this.target).invoke(a, b);
            case 24:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                ((PairCallback) this.target).invoke(a, b);
                return VoidResult.INSTANCE;
            case 25:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                return (CharSequence) ((BiActionFunction) this.target).invoke(a, b);
            case 26:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                ((PairCallback) this.target).invoke(a, b);
                return VoidResult.INSTANCE;
            case 27:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                ((PairAction) this.target).invoke(a, b);
                return VoidResult.INSTANCE;
            case 28:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                ((PairAction) this.target).invoke(a, b);
                return VoidResult.INSTANCE;
            default:
                RuntimeChecks.checkNotNullParameter(a, "p0");
                RuntimeChecks.checkNotNullParameter(b, "p1");
                ((PairCallback) this.target).invoke(a, b);
                return VoidResult.INSTANCE;
        }
    }

    /**
     * The function is stored as given. Its type is only tested when apply casts it for the chosen
     * kind.
     */
    public ViewModelBiFunction(TwoArgFunction function, int i) {
        this.kind = i;
        this.target = function;
    }
}
