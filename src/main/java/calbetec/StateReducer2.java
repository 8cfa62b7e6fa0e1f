/*
 * Returns a new state with the stored subscription swapped in and everything else taken from the
 * input state, for use as a one-argument state-update function.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms;

/**
 * Kind 0 replaces the subscription in a ComposeStateSms. Every other kind replaces it in a
 * ReplySmsState, and a mismatched state throws ClassCastException.
 */
public final class StateReducer2 implements Function1 {
    /**
     * Read on every invoke; any value other than 0 takes the reply-state branch, with no range
     * check.
     */
    public final int kind;
    public final SubscriptionInfoCompatSms subscriptionInfo;

    public StateReducer2(SubscriptionInfoCompatSms subscriptionInfoCompat, int i) {
        this.kind = i;
        this.subscriptionInfo = subscriptionInfoCompat;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A state of the wrong type fails at this cast; a null one fails the following
                // Kotlin null check, which names the receiver parameter.
                ComposeStateSms composeState = (ComposeStateSms) obj;
                Intrinsics.checkNotNullParameter(composeState, "$this$newState");
                return ComposeStateSms.copy$default(composeState, this.subscriptionInfo, null, 0, 0L, false, null, null, false, 0, false, null, 0, false, 0L,
                        null, 0, 0L, false, false, 2097150);
            }
            default: {
                ReplySmsState replySmsState = (ReplySmsState) obj;
                Intrinsics.checkNotNullParameter(replySmsState, "$this$newState");
                // Only the subscription is passed as a new value; ReplySmsState.copy builds the
                // rest of the state from the input.
                return ReplySmsState.copy(replySmsState, this.subscriptionInfo, false, null, false, null, null, 254);
            }
        }
    }
}
