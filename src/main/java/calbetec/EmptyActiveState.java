/*
 * Coroutine list head that always reports itself active and not completed, and returns itself from
 * getSelf as its own state.
 */
package calbetec;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

public final class EmptyActiveState extends LockFreeLinkedListHead implements IncompleteState {
    @Override
    public final EmptyActiveState getSelf() {
        return this;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
