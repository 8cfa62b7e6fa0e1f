/*
 * Continuation frame for a suspending emit call on ScopedFlowCollector. When resumed, it stores
 * the incoming result in label, sets the high bit of flags and calls emit again with itself as the
 * continuation, so emit can carry on from the state kept in this frame.
 */
package calbetec;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int[] state;
    public ScopedFlowCollector result;
    public Object label;
    public int flags;
    public final ScopedFlowCollector block;

    public SuspendContinuation(ScopedFlowCollector scopedFlowCollector, Continuation continuation) {
        super(continuation);
        this.block = scopedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        // The high bit marks a resumed call.
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null on resume because the value already sits in label.
        return this.block.emit(null, this);
    }
}
