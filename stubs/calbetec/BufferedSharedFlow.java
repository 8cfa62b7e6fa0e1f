// Stands for kotlinx.coroutines' SharedFlowImpl as its SharedFlowSlot copy (PositionTracker) reads it.
package calbetec;

import kotlin.coroutines.Continuation;

public abstract class BufferedSharedFlow extends AbstractSharedFlow {
    public long replayIndex;
    public long minCollectorIndex;

    public abstract Continuation[] updateCollectorIndex(long oldIndex);
}
