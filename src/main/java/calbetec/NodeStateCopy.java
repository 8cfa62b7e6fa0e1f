/*
 * A LongStateBase holding ten long fields. copyFields overwrites every field of the destination
 * with the source's value, which produces a field-by-field copy.
 */
package calbetec;

public final class NodeStateCopy extends LongStateBase {
    public long valueA;
    public long valueB;
    public long valueC;
    public long valueD;
    public long valueE;
    public long valueF;
    public long valueG;
    public long valueH;
    public long valueI;
    public long valueJ;

    @Override
    public final void copyFields(LongStateBase from, LongStateBase to) {
        NodeStateCopy src = (NodeStateCopy) from;
        NodeStateCopy dst = (NodeStateCopy) to;
        dst.valueC = src.valueC;
        dst.valueB = src.valueB;
        dst.valueD = src.valueD;
        dst.valueE = src.valueE;
        dst.valueA = src.valueA;
        dst.valueF = src.valueF;
        dst.valueG = src.valueG;
        dst.valueH = src.valueH;
        dst.valueJ = src.valueJ;
        dst.valueI = src.valueI;
    }

    public NodeStateCopy(int i, boolean z) {
        super(i, z);
    }
}
