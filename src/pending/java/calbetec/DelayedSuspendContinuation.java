package calbetec;

public final class DelayedSuspendContinuation extends ContinuationImpl2 {
    public CancelLambdaHolder holder;
    public Function2 context3;
    public Object result3;
    public int label3;

    public DelayedSuspendContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result3 = obj;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label3 unchanged.
        this.label3 |= Integer.MIN_VALUE;
        return CommonUtils.runDelayed(0L, null, this);
    }
}
