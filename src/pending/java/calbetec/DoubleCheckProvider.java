package calbetec;

public final class DoubleCheckProvider implements ValueProvider {
    public static final MultiCaseCallbacks UNINITIALIZED_FACTORY = new MultiCaseCallbacks(6);
    public static final UnsetSentinel UNINITIALIZED_VALUE = new UnsetSentinel(6);
    public WaiterCallback waiters;
    /**
     * volatile lets addOrDeliver read the value once without the lock.
     */
    public volatile ValueProvider value;

    public DoubleCheckProvider(MultiCaseCallbacks waiters, ValueProvider value) {
        this.waiters = waiters;
        this.value = value;
    }

    /**
     * Calls the waiter at once if the value is already set; otherwise it queues the waiter. The
     * second read under the lock catches a value set between the first check and taking the lock.
     */
    public final void addOrDeliver(WaiterCallback waiter) {
        ValueProvider previous;
        ValueProvider current = this.value;
        UnsetSentinel unsetSentinel = UNINITIALIZED_VALUE;
        if (current != unsetSentinel) {
            waiter.onProvided(current);
            return;
        }
        synchronized (this) {
            previous = this.value;
            if (previous == unsetSentinel) {
                // still unset: chain this waiter behind the pending ones
                WaiterCallback currentWaiter = this.waiters;
                this.waiters = new SuccessContinuation2(27, currentWaiter, waiter);
                // Null means the waiter was queued and must not be called here.
                previous = null;
            }
        }
        if (previous != null) {
            waiter.onProvided(previous);
        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}
