/*
 * Forwards invalidation callbacks to a delegate NamedRule that is held only weakly. Because of
 * this, registering the wrapper with the InvalidationRegistry does not keep the delegate
 * reachable. apply passes the table set through for as long as the delegate lives.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakObserver extends NamedRule {
    public final InvalidationRegistry tracker;
    public final WeakReference delegateRef;

    public WeakObserver(InvalidationRegistry invalidationRegistry, NamedRule observerDelegate) {
        // The observed names are read from the delegate once, here, when the wrapper is built.
        super(observerDelegate.names);
        Intrinsics.checkNotNullParameter(observerDelegate, "delegate");
        this.tracker = invalidationRegistry;
        this.delegateRef = new WeakReference<>(observerDelegate);
    }

    @Override
    public final void apply(Set set) {
        Intrinsics.checkNotNullParameter(set, "tables");
        NamedRule namedRule = (NamedRule) this.delegateRef.get();
        if (namedRule == null) {
            // The delegate was collected, so this observer unregisters itself
            this.tracker.removeObserver(this);
        } else {
            namedRule.apply(set);
        }
    }
}
