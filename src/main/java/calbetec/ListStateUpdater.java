/*
 * A reducer that turns a selection into a count and stores it on BlockedMessagesState.
 */
package calbetec;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in written from its one caller, StateCallback kind 1 (the blocked-messages list's selection changed): the
 * reducer that gives the BlockedMessagesState the number of selected conversations, keeping its results and timestamp.
 * The kind is the one the caller passes (0).
 */
public final class ListStateUpdater implements Function1 {
    /**
     * Only the size matters: three selected ids give a count of 3, an empty list gives 0, and a
     * null list throws.
     */
    public final List selection;
    public final int kind;

    public ListStateUpdater(List selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    /**
     * A state of another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object state) {
        // mask 4 keeps the timestamp; the selected count is replaced
        return BlockedMessagesState.copy((BlockedMessagesState) state, selection.size(), 0L, 4);
    }
}
