/*
 * Carries the suspended state of a SqlConnectionPool acquire call. label and the saved fields keep
 * values across suspension, and invokeSuspend resumes by calling invokeAcquire again with this
 * object as the continuation.
 */
package calbetec;

public final class AcquireContinuation extends ContinuationBase {
    public Object delegate;
    public int label;
    public final SqlConnectionPool pool;
    public oO0o0oO savedCoroutine;
    public boolean isReader;
    public DelayedRunner savedPool;
    public Object savedArg;
    public Object savedArg2;
    public CancelLambdaHolder savedReader;
    public CancelLambdaHolder savedWriter;

    public AcquireContinuation(SqlConnectionPool pool, Continuation2 continuation2) {
        super(continuation2);
        this.pool = pool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.delegate = obj;
        // Stores the resumed result and sets the sign bit of label before re-entering the pool,
        // which is passed false and a null block.
        this.label |= Integer.MIN_VALUE;
        return this.pool.invokeAcquire(false, null, this);
    }
}
