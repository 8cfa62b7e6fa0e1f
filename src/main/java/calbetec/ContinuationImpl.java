/*
 * Suspension frame for a call to the held FlowCollector's emit. On resumption it stores the
 * result, sets the top bit of state, and calls emit again with a null value and itself.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector collector;

    public ContinuationImpl(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this.collector = flowEmitter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
