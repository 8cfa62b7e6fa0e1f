/*
 * Function1 that takes a ComposeStateSms and returns a copy in which the stored Long goes into one
 * argument slot, chosen by type.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function1 {
    public final int type;
    public final Long value;

    public StateUpdater(Long value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        ComposeStateSms composeStateSms = (ComposeStateSms) obj;
        switch (type) {
            // Both branches reject a null state or a null stored value before copying. Type 0
            // passes the value as the seventeenth argument with mask 1835007.
            case 0:
                Intrinsics.checkNotNullParameter(composeStateSms, "$this$newState");
                Long value = this.value;
                Intrinsics.checkNotNull(value);
                return ComposeStateSms.copy$default(composeStateSms, null, null, 0, 0L, false, null, null, false, 0, false, null, 0, false, 0L, null, 0, value, false, false, 1835007);
            // Any other type passes the value as the fourteenth argument with mask 2064383, so it
            // changes a different slot than type 0.
            default:
                Intrinsics.checkNotNullParameter(composeStateSms, "$this$newState");
                Long otherValue = this.value;
                Intrinsics.checkNotNull(otherValue);
                return ComposeStateSms.copy$default(composeStateSms, null, null, 0, 0L, false, null, null, false, 0, false, null, 0, false, otherValue, null, 0, 0L, false, false, 2064383);
        }
    }
}
