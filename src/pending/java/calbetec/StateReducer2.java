package calbetec;

import com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms;

/**
 * Kind 0 replaces the subscription in a ComposeState. Every other kind replaces it in a
 * ReplySmsState, and a mismatched state throws ClassCastException.
 */
public final class StateReducer2 implements SingleArgFunction {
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
                ComposeState composeState = (ComposeState) obj;
                RuntimeChecks.checkNotNullParameter(composeState, "$this$newState");
                // In the Kotlin copy mask, 2097150 sets bits 1 to 20 and clears bit 0. Only the
                // first field is replaced and the other arguments are ignored. Mask 254 does the
                // same for seven fields.
                return ComposeState.copy$default(composeState, this.subscriptionInfo, null, 0, 0L, false, null, null, false, 0, false, null, 0, false, 0L,
                        null, 0, 0L, false, false, 2097150);
            }
            default: {
                ReplySmsState replySmsState = (ReplySmsState) obj;
                RuntimeChecks.checkNotNullParameter(replySmsState, "$this$newState");
                return ReplySmsState.copy$default(replySmsState, this.subscriptionInfo, false, null, false, null, null, 254);
            }
        }
    }
}
