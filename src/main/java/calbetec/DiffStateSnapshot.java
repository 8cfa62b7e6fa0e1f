/*
 * Holds six long values in a LongStateBase subclass and copies all six from one snapshot to
 * another.
 */
package calbetec;

public final class DiffStateSnapshot extends LongStateBase {

    public long timeA;
    public long timeB;
    public long timeC;
    public long timeD;
    public long timeE;
    public long timeF;

    @Override
    public final void copyTo(LongStateBase source, LongStateBase target) {
        DiffStateSnapshot snapshot = (DiffStateSnapshot) source;
        DiffStateSnapshot targetSnapshot = (DiffStateSnapshot) target;

        targetSnapshot.timeC = snapshot.timeC;
        targetSnapshot.timeB = snapshot.timeB;
        targetSnapshot.timeD = snapshot.timeD;
        targetSnapshot.timeE = snapshot.timeE;
        targetSnapshot.timeA = snapshot.timeA;
        targetSnapshot.timeF = snapshot.timeF;
    }

    public DiffStateSnapshot(int id, boolean flag) {
        super(id, flag);
    }
}
