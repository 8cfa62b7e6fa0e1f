/*
 * Long-valued state whose copyState transfers only the counter; both arguments must be
 * CounterState instances, or the casts fail.
 */
package calbetec;

public final class CounterState extends LongStateBase {
    public long counter;

    @Override // calbetec.LongStateBase
    public final void copyState(LongStateBase from, LongStateBase to) {
        ((CounterState) to).counter = ((CounterState) from).counter;
    }

    public CounterState(int i, boolean z) {
        super(i, z);
    }
}
