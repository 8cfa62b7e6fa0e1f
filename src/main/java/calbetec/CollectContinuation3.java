/*
 * Continuation for resuming a Flow collection. When resumed, it stores the result, marks the label
 * and calls Flow.collect again with itself as the continuation.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Object savedValue;
    public final Flow flow;

    public CollectContinuation3(Flow flow, Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the compiled-coroutine convention that marks a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
