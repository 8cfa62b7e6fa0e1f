/*
 * Immutable value holding an icon id and a label for each swipe direction. equals, hashCode and
 * toString are based on all four fields, and copy$default builds a new state with selected fields
 * replaced.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeActionsState {
    public final int rightIconSwipe;
    public final String rightLabelSwipe;
    public final int leftIconSwipe;
    public final String leftLabelSwipe;

    public SwipeActionsState(int i, String str, int i2, String str2) {
        this.rightIconSwipe = i;
        this.rightLabelSwipe = str;
        this.leftIconSwipe = i2;
        this.leftLabelSwipe = str2;
    }

    /**
     * The last argument is a mask of fields to keep from the original: 1 keeps rightIconSwipe, 2
     * rightLabelSwipe, 4 leftIconSwipe and 8 leftLabelSwipe. For example, a mask of 13 (1+4+8)
     * replaces only rightLabelSwipe with str.
     */
    public static SwipeActionsState copy$default(SwipeActionsState swipeActionsState, int i, String str, int i2, String str2, int i3) {
        if ((i3 & 1) != 0) {
            i = swipeActionsState.rightIconSwipe;
        }
        String rightLabelSwipe = str;
        if ((i3 & 2) != 0) {
            rightLabelSwipe = swipeActionsState.rightLabelSwipe;
        }
        int leftIconSwipe = i2;
        if ((i3 & 4) != 0) {
            leftIconSwipe = swipeActionsState.leftIconSwipe;
        }
        String leftLabelSwipe = str2;
        if ((i3 & 8) != 0) {
            leftLabelSwipe = swipeActionsState.leftLabelSwipe;
        }
        // getClass here serves only as a null check on the source state.
        swipeActionsState.getClass();
        return new SwipeActionsState(i, rightLabelSwipe, leftIconSwipe, leftLabelSwipe);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeActionsState)) {
            return false;
        }
        SwipeActionsState swipeActionsState = (SwipeActionsState) obj;
        if (this.rightIconSwipe != swipeActionsState.rightIconSwipe) {
            return false;
        }
        // Labels are compared with areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.rightLabelSwipe, swipeActionsState.rightLabelSwipe)) {
            return false;
        }
        if (this.leftIconSwipe != swipeActionsState.leftIconSwipe) {
            return false;
        }
        return Intrinsics.areEqual(this.leftLabelSwipe, swipeActionsState.leftLabelSwipe);
    }

    @Override
    public final int hashCode() {
        // The right icon's hash is scaled by 31 and folded with the right label, then with the
        // left icon, and the left label's hash is added last. The order of the fields therefore
        // affects the result.
        int m = Utils2.hashWithMultiplier(Integer.hashCode(this.rightIconSwipe) * 31, 31, this.rightLabelSwipe);
        return this.leftLabelSwipe.hashCode() + ToStringHelper.combineHash(this.leftIconSwipe, m, 31);
    }

    @Override
    public final String toString() {
        int i = this.rightIconSwipe;
        String str = this.rightLabelSwipe;
        int i2 = this.leftIconSwipe;
        String str2 = this.leftLabelSwipe;
        // The text starts with swipe_actionsState_sms rather than the class name.
        return "swipe_actionsState_sms(rightIconSwipe=" + i + ", rightLabelSwipe=" + str + ", leftIconSwipe="
                + i2 + ", leftLabelSwipe=" + str2 + ")";
    }
}
