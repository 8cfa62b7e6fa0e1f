/*
 * Long-valued state record of five fields on top of LongStateBase; size and flag go straight to
 * that base.
 */
package calbetec;

public final class RangeState extends LongStateBase {
    public long startTime;
    public long endTime;
    public long durationMs;
    public long createdAt;
    public long sequence;

    public RangeState(int size, boolean flag) {
        super(size, flag);
    }

    /**
     * Both arguments must be RangeState or the casts throw ClassCastException; all five fields of
     * newState are overwritten.
     */
    @Override
    public final void copyValuesTo(LongStateBase state, LongStateBase newState) {
        RangeState oldState = (RangeState) state;
        RangeState newStateRange = (RangeState) newState;

        // Copy properties from oldState to newStateRange
        newStateRange.startTime = oldState.startTime;
        newStateRange.endTime = oldState.endTime;
        newStateRange.durationMs = oldState.durationMs;
        newStateRange.createdAt = oldState.createdAt;
        newStateRange.sequence = oldState.sequence;
    }
}
