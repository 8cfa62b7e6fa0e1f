/*
 * Implements a two-argument function whose behaviour is picked by the kind fixed at construction.
 * Kinds 0, 6, 7, 8 and 9 null-check their arguments and return the second one unchanged. Kinds 1
 * to 4 pass both arguments to MainViewModelSteps. Kind 5 and every other kind apply the second
 * argument, a Function1, to the first and return its result.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import calbetec.MainViewModelSteps;

import java.util.List;

public final class BiActionFunction implements Function2 {

    /**
     * Selects the branch in invoke; any value outside 0 to 9 takes the default branch, which
     * behaves exactly like 5.
     */
    public final int kind;

    public BiActionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                MmsPart mmsPart = (MmsPart) obj2;
                // The index is only null-checked, never used, and the part is returned as is, so a
                // null in either argument throws instead of passing through.
                Intrinsics.checkNotNullParameter(num, "<unused var>");
                Intrinsics.checkNotNullParameter(mmsPart, "part");
                return mmsPart;
            case 1:
                return MainViewModelSteps.combineWithPair((Unit) obj, (Pair) obj2);
            case 2:
                return MainViewModelSteps.combineIndexWithList((Integer) obj, (List) obj2);
            case 3:
                return MainViewModelSteps.pairIndexWithList((Integer) obj, (List) obj2);
            case 4:
                return MainViewModelSteps.combineTextWithList((String) obj, (List) obj2);
            case 5:
                // The state is only checked for null, so it may be of any type the reducer
                // accepts.
                Function1 function1 = (Function1) obj2;
                Intrinsics.checkNotNullParameter(obj, "state");
                Intrinsics.checkNotNullParameter(function1, "reducer");
                return function1.invoke(obj);
            case 6:
                Integer num2 = (Integer) obj;
                Conversation conversation = (Conversation) obj2;
                Intrinsics.checkNotNullParameter(num2, "<unused var>");
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                return conversation;
            case 7:
                Intrinsics.checkNotNullParameter((Unit) obj, "<unused var>");
                Intrinsics.checkNotNullParameter((CharSequence) obj2, "body");
                return (CharSequence) obj2;
            case 8:
                Integer num3 = (Integer) obj2;
                // Only the second argument is cast, so the first may be any non-null object.
                Intrinsics.checkNotNullParameter(obj, "<unused var>");
                Intrinsics.checkNotNullParameter(num3, "color");
                return num3;
            case 9:
                Integer num4 = (Integer) obj2;
                Intrinsics.checkNotNullParameter(obj, "<unused var>");
                Intrinsics.checkNotNullParameter(num4, "color");
                return num4;
            default:
                Function1 reducer = (Function1) obj2;
                Intrinsics.checkNotNullParameter(obj, "state");
                Intrinsics.checkNotNullParameter(reducer, "reducer");
                return reducer.invoke(obj);
        }
    }
}
