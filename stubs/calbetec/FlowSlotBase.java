// Stands for kotlinx.coroutines' AbstractSharedFlowSlot as the SharedFlowSlot copy (PositionTracker) names its members.
package calbetec;

import kotlin.coroutines.Continuation;

public abstract class FlowSlotBase {
    public abstract boolean tryBegin(AbstractSharedFlow flow);

    public abstract Continuation[] flush(AbstractSharedFlow flow);
}
