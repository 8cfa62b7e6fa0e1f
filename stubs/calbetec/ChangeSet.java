// Stand-in for an R8-merged library value class declared nowhere in the tree, built with a kind (ConstantsHolder: new ChangeSet(14)); callers only hold and compare it.
package calbetec;

public final class ChangeSet {
    public final int kind;

    public ChangeSet(int kind) {
        this.kind = kind;
    }
}
