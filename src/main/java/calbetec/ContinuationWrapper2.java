/*
 * Wraps a continuation so that it reports a separately supplied coroutine context, while every
 * resume is passed to the wrapped continuation unchanged.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper2 implements Continuation, CallStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContinuationWrapper2(Continuation continuation2, CoroutineContext coroutineContext) {
        this.delegate = continuation2;
        this.context = coroutineContext;
    }

    /**
     * Returns the wrapped continuation as the caller frame only when it implements CallStackFrame;
     * otherwise the frame chain ends here with null.
     */
    @Override
    public final CallStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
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
