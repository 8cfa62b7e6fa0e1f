/*
 * Kotlin Function1 that forwards a Unit result, together with the stored use case, to a static
 * UpdateBadgeSms method. Mode 0 calls applyBadgeCount and any other mode calls refreshBadge.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.dalrira.textmessages.domain.interactor_sms.UpdateBadgeSms;

public final class UpdateBadgeInvoker implements Function1 {
    public final int mode;
    public final UpdateBadgeSms useCase;

    public UpdateBadgeInvoker(UpdateBadgeSms useCase, int mode) {
        this.mode = mode;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object result) {
        switch (mode) {
            case 0:
                // The cast accepts Unit or null and throws ClassCastException for any other
                // argument.
                return UpdateBadgeSms.applyBadgeCount(useCase, (Unit) result);
            default:
                return UpdateBadgeSms.refreshBadge(useCase, (Unit) result);
        }
    }
}
