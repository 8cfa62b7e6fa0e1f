/*
 * Function1 that copies a ComposeStateSms through its Kotlin copy$default, supplying this object's
 * mode and enabled; the final int is the default mask, and positions it flags keep the values of
 * the incoming state.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

public final class StateUpdater2 implements Function1 {
    public final int mode;
    public final boolean enabled;

    public StateUpdater2(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0) {
        ComposeStateSms im = (ComposeStateSms) p0;
        return ComposeStateSms.copy$default(im, null, null, 0, 0, false, null, null, false, 0, false, null, mode, false, 0, null, 0, 0, false, enabled, 1036287);
    }
}
