/*
 * Holds one collector's index into a BufferedSharedFlow: tryBegin claims the slot at the flow's
 * replay index, and flush clears the slot and has the flow update its collector index, returning
 * the continuations that update yields.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class PositionTracker extends FlowSlotBase {
    public long position;

    public CancellableContinuation pending;

    @Override
    public final boolean tryBegin(AbstractSharedFlow abstractSharedFlow) {
        BufferedSharedFlow stateFlow = (BufferedSharedFlow) abstractSharedFlow;
        long j = this.position;
        // A non-negative position means the slot is taken, so it is not claimed again.
        if (j >= 0) {
            return false;
        }
        long j2 = stateFlow.replayIndex;
        // For example, a replay index of 5 with a minimum of 7 sets the minimum to 5, while a
        // minimum of 3 is kept.
        if (j2 < stateFlow.minCollectorIndex) {
            stateFlow.minCollectorIndex = j2;
        }
        this.position = j2;
        return true;
    }

    @Override
    public final Continuation[] flush(AbstractSharedFlow abstractSharedFlow) {
        BufferedSharedFlow stateFlow = (BufferedSharedFlow) abstractSharedFlow;
        long j = this.position;
        // The position is read before it is cleared, so updateCollectorIndex gets the index the
        // collector held.
        this.position = -1L;
        this.pending = null;
        return stateFlow.updateCollectorIndex(j);
    }
}
