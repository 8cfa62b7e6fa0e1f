// Stand-in for the R8-merged handler that DoubleCheckProvider names SuccessContinuation2: kind 27 is Firebase components'
// OptionalProvider.whenAvailable chain (a private lambda in the served build): the provider goes to the handlers queued
// before, then to the new one.
package calbetec;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SuccessContinuation2 implements Deferred.DeferredHandler {
    public final int kind;
    public final Deferred.DeferredHandler first;
    public final Deferred.DeferredHandler second;

    public SuccessContinuation2(int kind, Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void handle(Provider provider) {
        first.handle(provider);
        second.handle(provider);
    }
}
