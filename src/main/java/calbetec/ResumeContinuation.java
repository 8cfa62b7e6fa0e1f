/*
 * Holds the suspended state for SuspendHelper.resume. invokeSuspend stores the incoming result,
 * sets the sign bit of label, and calls resume again with this object as its continuation.
 */
package calbetec;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Object savedState;
    public int label;
    public final SuspendHelper this$0;

    public ResumeContinuation(SuspendHelper anonymousClass, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = anonymousClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.resume(this.this$0, null, this);
    }
}
