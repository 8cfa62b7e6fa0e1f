/*
 * Keeps four long edge values (left, top, right, bottom) on top of LongStateBase. copyValues casts
 * both arguments to this type and copies each edge from the first to the second.
 */
package calbetec;

public final class TransitionValuesState extends LongStateBase {
    public long top;
    public long left;
    public long right;
    public long bottom;

    @Override
    public final void copyValues(LongStateBase longStateBase, LongStateBase longStateBase2) {
        // Either argument being another LongStateBase subtype raises ClassCastException here.
        TransitionValuesState transitionValuesState = (TransitionValuesState) longStateBase;
        TransitionValuesState transitionValuesState2 = (TransitionValuesState) longStateBase2;
        transitionValuesState2.left = transitionValuesState.left;
        transitionValuesState2.top = transitionValuesState.top;
        transitionValuesState2.right = transitionValuesState.right;
        transitionValuesState2.bottom = transitionValuesState.bottom;
    }

    public TransitionValuesState(int i, boolean z) {
        super(i, z);
    }
}
