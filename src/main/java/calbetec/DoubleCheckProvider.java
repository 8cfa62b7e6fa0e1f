/*
 * Holds a Provider that may be set later and hands it to handlers. While value is the
 * UNINITIALIZED_VALUE sentinel, addOrDeliver chains each new handler onto the pending waiters.
 * Once value holds anything else, a handler receives it at once. get forwards to whatever provider
 * value holds, the sentinel included.
 */
package calbetec;

import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred.DeferredHandler;

public final class DoubleCheckProvider implements Provider {
    public static final MultiCaseCallbacks UNINITIALIZED_FACTORY = new MultiCaseCallbacks(6);
    public static final UnsetSentinel UNINITIALIZED_VALUE = new UnsetSentinel(6);
    public DeferredHandler waiters;
    public volatile Provider value;

    public DoubleCheckProvider(MultiCaseCallbacks waiters, Provider value) {
        this.waiters = waiters;
        this.value = value;
    }

    public final void addOrDeliver(DeferredHandler waiter) {
        Provider previous;
        Provider current = this.value;
        UnsetSentinel unsetSentinel = UNINITIALIZED_VALUE;
        // Lock-free fast path: value is volatile, so a provider that is already set is seen here
        // without synchronizing.
        if (current != unsetSentinel) {
            waiter.handle(current);
            return;
        }
        synchronized (this) {
            // Re-read under the lock, since value may have been set after the unlocked read.
            previous = this.value;
            if (previous == unsetSentinel) {
                // still unset: chain this waiter behind the pending ones
                DeferredHandler currentWaiter = this.waiters;
                this.waiters = new SuccessContinuation2(27, currentWaiter, waiter);
                previous = null;
            }
        }
        // The handler runs outside the lock; previous is null when the waiter was queued instead.
        if (previous != null) {
            waiter.handle(previous);
        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}
