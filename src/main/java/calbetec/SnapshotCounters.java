/*
 * State record with three long fields on top of LongStateBase; copyState copies count, timestamp
 * and total from the first argument into the second.
 */
package calbetec;

public final class SnapshotCounters extends LongStateBase {
    public long count;
    public long timestamp;
    public long total;

    @Override
    public final void copyState(LongStateBase longStateBase, LongStateBase longStateBase2) {
        // Both arguments must be SnapshotCounters, or the casts throw ClassCastException.
        SnapshotCounters src = (SnapshotCounters)longStateBase;
        SnapshotCounters dst = (SnapshotCounters)longStateBase2;
        dst.count = src.count;
        dst.timestamp = src.timestamp;
        dst.total = src.total;
    }

    public SnapshotCounters(final int n, final boolean b) {
        super(n, b);
    }
}
