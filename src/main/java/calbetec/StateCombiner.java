/*
 * RxJava Function3 that folds the left action, the right action and the theme into fields of one
 * shared SwipeActionCallback. It returns Unit, so it is used for that side effect and not for its
 * value.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.functions.Function3;

public final class StateCombiner implements Function3 {
    public final SwipeActionCallback callback;

    public StateCombiner(SwipeActionCallback callback) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object t1, Object t2, Object t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        // The casts fix the source order: t1 must emit the left action Integer, t2 the right
        // action Integer and t3 the AppTheme.
        AppTheme appTheme = (AppTheme) t3;
        Integer rightAction = (Integer) t2;
        Integer leftAction = (Integer) t1;
        SwipeActionCallback swipeActionCallback = this.callback;
        swipeActionCallback.selectedIndex = leftAction.intValue();
        swipeActionCallback.leftIcon = SwipeActionCallback.createIconBitmap(swipeActionCallback, leftAction, appTheme.getPrimaryTextColor());
        // actionColor is set to the right action value itself; it is not derived from the theme.
        swipeActionCallback.actionColor = rightAction;
        swipeActionCallback.rightIcon = SwipeActionCallback.createIconBitmap(swipeActionCallback, rightAction, appTheme.getPrimaryTextColor());
        // Bit 8 is set when the left action is nonzero and bit 4 when the right action is nonzero.
        // For example, left 0 and right 3 give 0|4 = 4, and left 2 and right 3 give 8|4 = 12.
        swipeActionCallback.lastState = (leftAction.intValue() == 0 ? 0 : 8) | (rightAction.intValue() != 0 ? 4 : 0);
        return Unit.INSTANCE;
    }
}
