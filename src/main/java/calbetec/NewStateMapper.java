/*
 * Maps a ComposeStateSms to a copy in which one field takes the current size of the held list and
 * another the held count.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class NewStateMapper implements Function1 {
    public final List items;
    public final int count;

    public NewStateMapper(List items, int count) {
        this.items = items;
        this.count = count;
    }

    @Override
    public final Object invoke(Object value) {
        ComposeStateSms state = (ComposeStateSms) value;
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        // items.size() is read on each call, not when the mapper is built, so later list changes
        // show up.
        return ComposeStateSms.copy$default(state, null, null,
                0, 0L, false, null, null, false,
                this.items.size(), false, null,
                0, false, 0L, null, this.count,
                0L, false, false, 1965567);
    }
}
