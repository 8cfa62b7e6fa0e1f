package calbetec;

/**
 * Always active and never completed. getSelf returns this same instance.
 */
public final class EmptyActiveState extends LinkedListHead implements IncompleteState {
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
