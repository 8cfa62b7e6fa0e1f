/*
 * Continuation for Processor.invoke that keeps its working values (arg, context, interceptor,
 * input, result) in fields across suspensions and re-enters invoke with itself on resume.
 */
package calbetec;

import kotlin.jvm.internal.Ref;

public final class ProcessorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object arg;
    public Ref.ObjectRef context;
    public Interceptor interceptor;
    public Object input;
    public int label;
    public final Processor processor;
    public Object result;
    public Object lastValue;

    public ProcessorContinuation(Processor processor, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Sets the top bit of label and keeps its lower bits, so invoke can tell from this same
        // object that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the first argument because what invoke needs to continue is held in
        // this object's fields.
        return this.processor.invoke(null, this);
    }
}
