/*
 * A function object that unwraps an Optional item by calling optionalValue on it.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.domain.extensions_sms.RxExtensionsSmsKt;
import com.dalrira.textmessages.domain.extensions_sms.Optional;

/**
 * mapNotNull's last step (RxExtensionsSmsKt, on a Flowable and on an Observable): the value that the Optional item
 * holds. Written from its callers (SmsActionFunction kinds 17 and 19).
 */
public final class RxExtensionFunction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Optional; anything else throws ClassCastException before
        // optionalValue runs.
        return RxExtensionsSmsKt.optionalValue((Optional) obj);
    }
}
