/*
 * State record of twenty-five long values on top of LongStateBase, whose copyInto override
 * transfers every value from one snapshot to another.
 */
package calbetec;

public final class LongStateSnapshot extends LongStateBase {
    /**
     * Slots valueA through valueY each hold one independent long; a slot added here must also be
     * copied in copyInto, or copies will silently lose it.
     */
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
    public long valueK;
    public long valueL;
    public long valueM;
    public long valueN;
    public long valueO;
    public long valueP;
    public long valueQ;
    public long valueR;
    public long valueS;
    public long valueT;
    public long valueU;
    public long valueV;
    public long valueW;
    public long valueX;
    public long valueY;

    /**
     * Both arguments go straight to LongStateBase; this class adds no construction logic of its
     * own.
     */
    public LongStateSnapshot(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final void copyInto(LongStateBase longStateBase, LongStateBase longStateBase2) {
        LongStateSnapshot longStateSnapshot = (LongStateSnapshot) longStateBase;
        LongStateSnapshot longStateSnapshot2 = (LongStateSnapshot) longStateBase2;
        longStateSnapshot2.valueC = longStateSnapshot.valueC;
        longStateSnapshot2.valueB = longStateSnapshot.valueB;
        longStateSnapshot2.valueD = longStateSnapshot.valueD;
        longStateSnapshot2.valueE = longStateSnapshot.valueE;
        longStateSnapshot2.valueA = longStateSnapshot.valueA;
        longStateSnapshot2.valueF = longStateSnapshot.valueF;
        longStateSnapshot2.valueG = longStateSnapshot.valueG;
        longStateSnapshot2.valueH = longStateSnapshot.valueH;
        longStateSnapshot2.valueJ = longStateSnapshot.valueJ;
        longStateSnapshot2.valueI = longStateSnapshot.valueI;
        longStateSnapshot2.valueK = longStateSnapshot.valueK;
        longStateSnapshot2.valueL = longStateSnapshot.valueL;
        longStateSnapshot2.valueN = longStateSnapshot.valueN;
        longStateSnapshot2.valueM = longStateSnapshot.valueM;
        longStateSnapshot2.valueO = longStateSnapshot.valueO;
        longStateSnapshot2.valueR = longStateSnapshot.valueR;
        longStateSnapshot2.valueQ = longStateSnapshot.valueQ;
        longStateSnapshot2.valueS = longStateSnapshot.valueS;
        longStateSnapshot2.valueT = longStateSnapshot.valueT;
        longStateSnapshot2.valueP = longStateSnapshot.valueP;
        longStateSnapshot2.valueV = longStateSnapshot.valueV;
        longStateSnapshot2.valueU = longStateSnapshot.valueU;
        longStateSnapshot2.valueW = longStateSnapshot.valueW;
        longStateSnapshot2.valueY = longStateSnapshot.valueY;
        longStateSnapshot2.valueX = longStateSnapshot.valueX;
    }
}
