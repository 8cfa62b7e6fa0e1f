/*
 * Continuation frame for a suspending joinAll over a collection. Resuming stores the result, sets
 * the resumed flag and calls joinAll again with this frame.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

import java.util.Iterator;

public final class IteratorSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public Object lastValue;
    public int stateFlags;

    public IteratorSuspendState(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Marks the state machine as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // The collection argument is null because the resumed call continues from this frame.
        return AwaitKt.joinAll((java.util.Collection) null, this);
    }
}
