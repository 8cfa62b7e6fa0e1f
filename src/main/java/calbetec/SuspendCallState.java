/*
 * Continuation frame for a suspending joinAll over an array of jobs. Resuming saves the result,
 * sets the resumed flag and calls joinAll again with this frame.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

public final class SuspendCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int lineIndex;
    public int resultFlags;
    public int stateFlags;
    public Object lastResult;
    public Object[] spilledValues;

    public SuspendCallState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Marks the state machine as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // A null array is passed because the resumed call continues from this frame's fields.
        return AwaitKt.joinAll((kotlinx.coroutines.Job[]) null, this);
    }
}
