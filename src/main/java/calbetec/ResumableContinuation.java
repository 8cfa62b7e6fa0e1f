/*
 * A continuation that, when resumed, saves the result and calls DelayedRunner.execute again with
 * itself.
 */
package calbetec;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final DelayedRunner runner;
    public DelayedRunner callback;
    public int label;

    public ResumableContinuation(DelayedRunner delayedRunner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.runner = delayedRunner;
    }

    @Override // calbetec.ContinuationImpl2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.runner.execute(this);
    }
}
