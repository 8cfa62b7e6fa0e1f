package calbetec;

/**
 * Forwards results to the delegate unchanged but reports its own context instead of the
 * delegate's.
 */
public final class ContinuationWrapper2 implements Continuation2, CallStackFrame {
    public final Continuation2 delegate;
    public final CoroutineContext context;

    public ContinuationWrapper2(Continuation2 continuation2, CoroutineContext coroutineContext) {
        this.delegate = continuation2;
        this.context = coroutineContext;
    }

    @Override
    public final CallStackFrame getCallerFrame() {
        Continuation2 continuation = this.delegate;
        // The frame chain ends here when the delegate is not a CallStackFrame.
        if (continuation instanceof CallStackFrame) {
            return (CallStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
