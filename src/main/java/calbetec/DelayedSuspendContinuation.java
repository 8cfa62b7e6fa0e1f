/*
 * A ContinuationImpl that, when resumed, stores the resumed value in result3, sets the sign bit of
 * label3 while keeping its lower bits, and calls withTimeoutOrNull with a zero timeout, passing
 * itself as the continuation.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.TimeoutKt;
import kotlin.jvm.functions.Function2;

public final class DelayedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Ref.ObjectRef holder;
    public Function2 context3;
    public Object result3;
    public int label3;

    public DelayedSuspendContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result3 = obj;
        this.label3 |= Integer.MIN_VALUE;
        return TimeoutKt.withTimeoutOrNull(0L, null, this);
    }
}
