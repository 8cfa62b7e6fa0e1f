/*
 * Continuation for Coroutine.execute that keeps its state across suspension in label and the saved
 * fields. On resume it stores the result and re-enters execute with itself.
 */
package calbetec;

public final class SuspendContinuation4 extends ContinuationImpl2 {
    public int label;
    public final Coroutine owner;
    public Coroutine savedOwner;
    public boolean savedFlag;
    public PooledConnection savedNode;
    public Object result;

    public SuspendContinuation4(Coroutine coroutine, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = coroutine;
    }

    @Override // calbetec.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets execute tell a resumed continuation from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
