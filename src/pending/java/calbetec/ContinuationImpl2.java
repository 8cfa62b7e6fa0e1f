/*
 * Continuation base that stores a coroutine context and lazily builds an intercepted form of
 * itself. On the first call, intercepted() looks up the interceptor element in the context. If one
 * exists, it wraps this in a DispatchedContinuation; otherwise it uses this. The result is cached
 * in a transient field. releaseIntercepted detaches any cancellable continuation parked in the
 * wrapper's resume state, then replaces the cache with UtilsKt.INSTANCE.
 */
package calbetec;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl2 extends BaseContinuation {
    private final CoroutineContext _context;
    private transient Continuation2<Object> intercepted;

    /**
     * The context comes from the completion continuation. A null completion leaves _context null,
     * so a later getContext() fails its null check.
     */
    public ContinuationImpl2(Continuation2 continuation2) {
        this(continuation2, continuation2 != null ? continuation2.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation2<Object> intercepted() {
        Continuation2<Object> continuation2 = this.intercepted;
        if (continuation2 != null) {
            return continuation2;
        }
        // The interceptor element must also be a Dispatcher at runtime, or the cast throws.
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(ContextKeys.INTERCEPTOR);
        Continuation2 continuation22 = this;
        if (continuationInterceptor != null) {
            continuation22 = new DispatchedContinuation((Dispatcher) continuationInterceptor, this);
        }
        this.intercepted = continuation22;
        return continuation22;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<Object> continuation2 = this.intercepted;
        // This is skipped when nothing was ever intercepted, or when there was no interceptor and
        // the cached value is this.
        if (continuation2 != null && continuation2 != this) {
            ContextElement ContextElement = getContext().get(ContextKeys.INTERCEPTOR);
            Intrinsics.checkNotNull(ContextElement);
            ContinuationInterceptor element = (ContinuationInterceptor) ContextElement;
            DispatchedContinuation continuation = (DispatchedContinuation) continuation2;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            // wait until no other caller holds the reusable slot
            do {
                atomicReferenceFieldUpdater = DispatchedContinuation.resumeStateUpdater;
            } while (atomicReferenceFieldUpdater.get(continuation) == DispatchSymbols.REUSABLE_CLAIMED);
            // The field is read again after the spin ends. Only a CancellableContinuation is
            // detached; any other value is ignored.
            Object obj2 = atomicReferenceFieldUpdater.get(continuation);
            CancellableContinuation cancellableContinuation = null;
            if (obj2 instanceof CancellableContinuation) {
                cancellableContinuation = (CancellableContinuation) obj2;
            }
            if (cancellableContinuation != null) {
                cancellableContinuation.detachChild();
            }
        }
        // Once this marker is set, intercepted() returns the marker instead of building a new
        // wrapper.
        this.intercepted = UtilsKt.INSTANCE;
    }

    public ContinuationImpl2(Continuation2 continuation2, CoroutineContext coroutineContext) {
        super(continuation2);
        this._context = coroutineContext;
    }
}
