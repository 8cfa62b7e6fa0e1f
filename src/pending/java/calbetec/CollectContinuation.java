/*
 * Keeps the suspended state of MutableStateFlowImpl.collect between resumptions, with fields for
 * the collector, slot, saved result and job.
 */
package calbetec;

public final class CollectContinuation extends ContinuationImpl2 {
    public ValueCollector collectorJob;
    public MutableStateFlowImpl source;
    public StateFlowSlotImpl collector;
    public int labelState;
    public Object savedResult;
    public Job lockStorage;
    public Object result;
    public final MutableStateFlowImpl flowSource;

    public CollectContinuation(MutableStateFlowImpl mutableStateFlowImpl, Continuation2 continuation) {
        super(continuation);
        this.flowSource = mutableStateFlowImpl;
    }

    @Override // calbetec.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on labelState is the resume marker of Kotlin's coroutine state machine.
        // collect is then re-entered with a null collector argument and this continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.flowSource.collect(null, this);
    }
}
