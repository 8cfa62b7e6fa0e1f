/*
 * Function1 state updater that returns a copy of a ComposeStateSms whose tenth copy value is
 * !hidden, so hidden true puts false there.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NavigationToggleUpdater implements Function1 {
    public final boolean hidden;

    public NavigationToggleUpdater(boolean z) {
        this.hidden = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeStateSms composeStateSms = (ComposeStateSms) obj;
        // Throws if the state is null, naming it $this$newState.
        Intrinsics.checkNotNullParameter(composeStateSms, "$this$newState");
        return ComposeStateSms.copy$default(composeStateSms, null, null, 0, 0L, false, null, null, false, 0, !this.hidden, null, 0, false, 0L, null, 0, 0L, false, false, 2092031);
    }
}
