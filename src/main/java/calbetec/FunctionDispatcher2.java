/*
 * Adapts a Kotlin Function1 to an RxJava Function, choosing a branch by kind. Most branches reject
 * a null input, invoke the delegate and cast the result to the type that branch expects. Kinds 14
 * to 26 instead pass the delegate and the input to MainViewModelSteps.applyStep. The delegate's
 * runtime class must match the cast for its kind: StateMapper for 3, DispatchFunction2 for 6,
 * ActionDispatcher for 10 and ReduxFunction for the rest up to 13. A mismatch fails with
 * ClassCastException when apply runs.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.dalrira.textmessages.domain.extensions_sms.Optional;
import calbetec.MainViewModelSteps;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.pager_title_view;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public final class FunctionDispatcher2 implements Function {

    /**
     * Set once at construction; each branch of apply casts it to the class that branch needs.
     */
    public final Function1 delegate;
    /**
     * Fixed per instance; a kind outside 0 to 28, including a negative one, takes the default
     * branch.
     */
    public final int kind;

    public FunctionDispatcher2(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object p0) {
        Object function = delegate;
        switch (kind) {
            case 0:
                // Fails fast on a null input before the delegate is called.
                Intrinsics.checkNotNullParameter(p0, "p0");

                // The String cast turns a wrong result type into an immediate ClassCastException
                // instead of a failure further down the stream.
                return (String)((ReduxFunction)((Function1)function)).invoke(p0);
            case 1:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ReduxFunction)((Function1)function)).invoke(p0);
                // The result is discarded and Unit.INSTANCE is returned instead.
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(p0, "p0");

                return (String)((ReduxFunction)((Function1)function)).invoke(p0);
            case 3:
                Intrinsics.checkNotNullParameter(p0, "p0");

                // Kind 3 requires a StateMapper delegate and a List result.
                return (List)((StateMapper)((Function1)function)).invoke(p0);
            case 4:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Kinds 4 and 5 return the delegate's result uncast, so any type passes through.
                return ((ReduxFunction)((Function1)function)).invoke(p0);
            case 5:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ((ReduxFunction)((Function1)function)).invoke(p0);
            case 6:
                Intrinsics.checkNotNullParameter(p0, "p0");

                // Kind 6 requires a DispatchFunction2 delegate and a HashMap result.
                return (HashMap) ((DispatchFunction2)((Function1)function)).invoke(p0);
            case 7:
                Intrinsics.checkNotNullParameter(p0, "p0");

                return (String)((ReduxFunction)((Function1)function)).invoke(p0);
            case 8:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // The result must be a CompletableSource, which suits RxJava operators that expect
                // one, such as flatMapCompletable.
                return (CompletableSource) ((ReduxFunction)((Function1)function)).invoke(p0);
            case 9:
                Intrinsics.checkNotNullParameter(p0, "p0");

                return (String)((ReduxFunction)((Function1)function)).invoke(p0);
            case 10:
                Intrinsics.checkNotNullParameter(p0, "p0");

                // Kind 10 requires an ActionDispatcher delegate and an InputStream result.
                return (InputStream) ((ActionDispatcher)((Function1)function)).invoke(p0);
            case 11:
                Intrinsics.checkNotNullParameter(p0, "p0");

                return (Integer)((ReduxFunction)((Function1)function)).invoke(p0);
            case 12:
                Intrinsics.checkNotNullParameter(p0, "p0");

                return (String)((ReduxFunction)((Function1)function)).invoke(p0);
            case 13:
                Intrinsics.checkNotNullParameter(p0, "p0");

                return (Boolean)((ReduxFunction)((Function1)function)).invoke(p0);
            case 14:

                // Kinds 14 to 26 skip the null check and return whatever applyStep returns for the
                // raw delegate and input.
                return MainViewModelSteps.applyStep(function, p0);
            case 15:

                return MainViewModelSteps.applyStep(function, p0);
            case 16:

                return MainViewModelSteps.applyStep(function, p0);
            case 17:

                return MainViewModelSteps.applyStep(function, p0);
            case 18:

                return MainViewModelSteps.applyStep(function, p0);
            case 19:

                return MainViewModelSteps.applyStep(function, p0);
            case 20:

                return MainViewModelSteps.applyStep(function, p0);
            case 21:

                return MainViewModelSteps.applyStep(function, p0);
            case 22:

                return MainViewModelSteps.applyStep(function, p0);
            case 23:

                return MainViewModelSteps.applyStep(function, p0);
            case 24:

                return MainViewModelSteps.applyStep(function, p0);
            case 25:

                return MainViewModelSteps.applyStep(function, p0);
            case 26:

                return MainViewModelSteps.applyStep(function, p0);
            case 27:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Kinds 27 and 28 accept any Function1, not only a ReduxFunction, and expect a
                // String.
                return (String) ((Function1)((Function1)function)).invoke(p0);
            case 28:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (String) ((Function1)((Function1)function)).invoke(p0);
            default:

                int defaultValue = pager_title_view.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(p0, "p0");

                // Every other kind ends here and needs an Optional result.
                return (Optional) ((Function1)((Function1)function)).invoke(p0);
        }
    }
}
