/*
 * Saved state for a suspended call to Coroutine.process: L$0, L$1 and I$0 hold values across
 * suspension, and invokeSuspend records the result, sets the sign bit of label, then calls process
 * again with this continuation.
 */
package calbetec;

public final class ResumableContinuation2 extends ContinuationImpl2 {
    public Object L$0;
    public Object L$1;
    public int I$0;
    public int label;
    public Object result;
    public final Coroutine this$0;

    public ResumableContinuation2(Coroutine coroutine, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, this);
    }
}
