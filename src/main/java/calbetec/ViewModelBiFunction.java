/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction, and the kind fixed at
 * construction decides how apply calls the target and what it returns. Kinds 0, 1, 23 and 25
 * null-check both arguments and cast the target's result to Boolean, Long, Conversation or
 * CharSequence. Kind 22 does the same checks but returns the result uncast. Kinds 2 to 20 hand the
 * target and both arguments to MainViewModelSteps.applyPair with no checks. Kinds 21, 24, 26 to 28
 * and any other value null-check the arguments, call the target for its side effect and return
 * Unit.
 */
package calbetec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import calbetec.MainViewModelSteps;

import io.reactivex.functions.BiFunction;

public final class ViewModelBiFunction implements BiFunction {
    /**
     * Chosen at construction and never changed; values below 0 or above 28 fall to the default
     * branch.
     */
    public final int kind;
    /**
     * Declared as Function2, but kinds 0 and 1 cast it to OperationDispatcher and kinds 22, 23 and
     * 25 to BiActionFunction. A target of another type throws ClassCastException on the first
     * apply.
     */
    public final Function2 target;

    @Override
    public final Object apply(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // A null argument throws before the target runs, with p0 or p1 named; RxJava
                // delivers that exception downstream as an error.
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                // The cast checks the result type here, so a non-Boolean result fails inside apply
                // rather than further down the stream.
                return (Boolean) ((OperationDispatcher) this.target).invoke(a, b);
            case 1:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                return (Long) ((OperationDispatcher) this.target).invoke(a, b);
            case 2:
                // Kinds 2 to 20 share this single path and skip the null checks, leaving the
                // arguments as given to applyPair.
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 3:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 4:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 5:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 6:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 7:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 8:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 9:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 10:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 11:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 12:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 13:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 14:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 15:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 16:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 17:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 18:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 19:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 20:
                return MainViewModelSteps.applyPair(this.target, a, b);
            case 21:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                ((Function2) this.target).invoke(a, b);
                // RxJava 2 rejects null results from a BiFunction, so Unit is returned as a
                // non-null value after the call.
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                // No cast, so whatever the target returns passes through, provided it is not null.
                return ((BiActionFunction) this.target).invoke(a, b);
            case 23:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                return (Conversation) ((BiActionFunction) this.target).invoke(a, b);
            case 24:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                ((Function2) this.target).invoke(a, b);
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                return (CharSequence) ((BiActionFunction) this.target).invoke(a, b);
            case 26:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                ((Function2) this.target).invoke(a, b);
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                ((Function2) this.target).invoke(a, b);
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                ((Function2) this.target).invoke(a, b);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(a, "p0");
                Intrinsics.checkNotNullParameter(b, "p1");
                ((Function2) this.target).invoke(a, b);
                return Unit.INSTANCE;
        }
    }

    /**
     * The function comes first and the kind second; the function's type must match what that kind
     * casts it to in apply.
     */
    public ViewModelBiFunction(Function2 function, int i) {
        this.kind = i;
        this.target = function;
    }
}
