/*
 * Continuation object passed to SuspendingTask.invokeSuspending. invokeSuspend stores the resumed
 * result and re-enters that call with this object as its continuation.
 */
package calbetec;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendingTask L$0;
    public WorkState L$1;
    public String L$2;
    public String[] L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final SuspendingTask outer;

    public CoroutineContinuationImpl(SuspendingTask task, Continuation completion) {
        super(completion);
        this.outer = task;
    }

    @Override // calbetec.SuspendContinuation
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks a resumption, following the usual Kotlin coroutine
        // convention, so the callee can reuse this object.
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.invokeSuspending(this.outer, null, 0, this);
    }
}
