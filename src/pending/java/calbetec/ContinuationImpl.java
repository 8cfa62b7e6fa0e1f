package calbetec;

public final class ContinuationImpl extends ContinuationImpl2 {
    public Object result;
    public int state;
    public final FlowEmitter collector;

    public ContinuationImpl(FlowEmitter flowEmitter, Continuation2 continuation) {
        super(continuation);
        this.collector = flowEmitter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call rather than a fresh one. The lower
        // bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
