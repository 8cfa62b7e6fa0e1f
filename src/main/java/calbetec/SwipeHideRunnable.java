/*
 * Runnable that hides one swipe layout of its owner: kind 0 hides rightSwipe and any other kind
 * hides leftSwipe. If that layout was never assigned, it throws Kotlin's
 * UninitializedPropertyAccessException naming the property.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwipeHideRunnable implements Runnable {
    public final int kind;
    public final SwipeOwner owner;

    public SwipeHideRunnable(SwipeOwner swipeOwner, int kind) {
        this.kind = kind;
        this.owner = swipeOwner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConstraintLayout constraintLayout = this.owner.rightSwipe;
                if (constraintLayout != null) {
                    ViewUtils2.hide(constraintLayout);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rightSwipe");
                    // Unreachable, because the call above always throws; it only closes the branch
                    // for Java's flow analysis.
                    throw null;
                }
            // Every kind other than 0, including negatives, takes this branch.
            default:
                ConstraintLayout leftLayout = this.owner.leftSwipe;
                if (leftLayout != null) {
                    ViewUtils2.hide(leftLayout);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("leftSwipe");
                    throw null;
                }
        }
    }
}
