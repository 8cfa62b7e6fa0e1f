/*
 * Adapts an OnBackPressedDispatcher to a no-argument Kotlin function: invoke() either runs
 * back-press handling or dispatches back cancellation on it, chosen by the variant fixed at
 * construction, and returns Unit.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedDispatcher;

public final class BackPressedAction extends Lambda implements Function0 {

    // Selects which call invoke() makes on the callback.
    public final int variant;

    public final OnBackPressedDispatcher callback;

    public BackPressedAction(OnBackPressedDispatcher callback, int variant) {
        // Arity 0 matches Function0.
        super(0);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                this.callback.dispatchOnBackCancelled();
                return Unit.INSTANCE;
            // Any variant other than 1, such as 2 or -1, behaves like 0.
            default:
                this.callback.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
