/*
 * Continuation that, when resumed, stores the resumed value and re-enters collect on its
 * SafeFlowCollector, passing itself.
 */
package calbetec;

public final class SuspendContinuation2 extends SuspendContinuationBase
{
    public Object result;
    public MapHolder caller;
    public int label;
    public SafeFlowCollector target;
    public final SafeFlowCollector function;

    public SuspendContinuation2(SafeFlowCollector safeCollector, SuspendContinuationBase completion )
    {
        super( completion );
        this.function = safeCollector;

    }

    @Override
    public final Object invokeSuspend ( Object obj )
    {
        this.result = obj;
        // The OR sets only the top bit, leaving the lower 31 bits of label unchanged.
        this.label |= 0x80000000;
        return this.function.collect( this );

    }
}
