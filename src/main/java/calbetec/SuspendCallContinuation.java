/*
 * Holds the resumable state of a suspending call into SuspendingDataSource.loadData: the last
 * result, a state label and the data source to resume.
 */
package calbetec;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendingDataSource dataSource;

    public Object result;
    public int label;
    public final SuspendingDataSource dataSource2;

    public SuspendCallContinuation(SuspendingDataSource suspendingDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource2 = suspendingDataSource;
    }

    @Override // calbetec.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed before re-entering loadData.
        this.label |= Integer.MIN_VALUE;
        // Whatever loadData returns, including a suspension marker, goes straight back to the
        // coroutine machinery.
        return SuspendingDataSource.loadData(this.dataSource2, null, this);
    }
}
