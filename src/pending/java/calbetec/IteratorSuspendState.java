package calbetec;

import java.util.Iterator;

/**
 * Saved state for CoroutineHelper.joinAllCollection, keeping the iterator across suspensions so
 * the loop resumes where it stopped.
 */
public final class IteratorSuspendState extends ContinuationImpl2 {
    public Iterator iterator;
    public Object lastValue;
    public int stateFlags;

    public IteratorSuspendState(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Marks the state machine as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return CoroutineHelper.joinAllCollection(null, this);
    }
}
