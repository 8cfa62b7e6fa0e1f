/*
 * Applies a reducer, chosen by kind, to a state it receives untyped. Kind 5 casts the state to
 * ConversationInfoStateSms and returns a copy holding a fresh ArrayList of the rows, and every
 * other kind throws. The copy is taken on each call, so later changes to items never reach a state
 * that was already produced.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * A state reducer holding a list of rows (written from its caller: StateCombiner2 kind 2 hands
 * `new ItemList(items, 5)` to ConversationViewModel.newState once the conversation and its media
 * are loaded). Kind 5 puts the rows into the conversation info state (ConversationInfoStateSms),
 * keeping its error flag and thread id.
 */
public final class ItemList implements Function1 {
    public final List items;
    public final int kind;

    public ItemList(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 5: {
                // A state of any other type throws ClassCastException here.
                ConversationInfoStateSms state = (ConversationInfoStateSms) obj;
                // A null state fails here, and the error names the receiver as $this$newState.
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                // Mask 4: the list is replaced (bit 2 clear), the error flag kept (bit 4 set).
                return ConversationInfoStateSms.copy(state, new ArrayList(items), 4);
            }
            default:
                // Any kind but 5 fails loudly; kind 3, for example, throws "ItemList kind 3".
                throw new IllegalStateException("ItemList kind " + kind);
        }
    }
}
