/*
 * Holds the resume state for a suspending call to SuspendingOperation.execute and re-enters that
 * call with itself when resumed.
 */
package calbetec;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final SuspendingOperation owner;
    public Object result;

    public ContinuationState(SuspendingOperation owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value for execute to read, sets the sign bit of label while keeping
        // its low bits, then calls execute with a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
