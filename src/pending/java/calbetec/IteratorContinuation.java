/*
 * Continuation that keeps an iterator, a tag and the resume result between suspensions and
 * re-enters TypeUtils2.runStateMachine with itself and two null arguments.
 */
package calbetec;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl2 {
    public Iterator iterator;
    public int label;
    public Object result;
    public Serializable tag;

    public IteratorContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, so the lower bits stay intact for the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return TypeUtils2.runStateMachine(null, null, this);
    }
}
