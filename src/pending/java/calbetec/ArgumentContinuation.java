/*
 * Continuation for FetchParams.fetch that stores the value delivered on resume and hands itself
 * back to fetch, keeping owner and label between calls.
 */
package calbetec;

public final class ArgumentContinuation extends ContinuationImpl2 {
    public final FetchParams stateMachine;
    public FetchParams owner;
    public int label;
    public Object result;

    public ArgumentContinuation(FetchParams fetchParams, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.stateMachine = fetchParams;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, so the lower bits saved by fetch stay readable after
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.fetch(this);
    }
}
