/*
 * Scans a range of child views through a ViewPositionProvider and tests each one against flag sets
 * using a ConstraintFlags helper. That single helper is reused and overwritten by both methods, so
 * calls must not overlap.
 */
package calbetec;

import android.view.View;

public final class ViewFinder {
    public final ConstraintFlags helper = new ConstraintFlags();
    public final ViewPositionProvider layoutManager;

    public ViewFinder(ViewPositionProvider viewPositionProvider) {
        this.layoutManager = viewPositionProvider;
        this.helper.flags = 0;
    }

    public final View findViewWithinBounds(int i, int i2, int i3, int i4) {
        ViewPositionProvider viewPositionProvider = this.layoutManager;
        int itemCount = viewPositionProvider.getItemCount();
        int lastVisiblePosition = viewPositionProvider.getLastVisiblePosition();
        // The range is half-open, with i included and i2 excluded. For example, i=5 and i2=2
        // visits 5, 4 and 3, and i equal to i2 visits nothing and returns null.
        int i5 = i2 > i ? 1 : -1;
        View view = null;
        for (int i6 = i; i6 != i2; i6 += i5) {
            View viewAt = viewPositionProvider.getViewAt(i6);
            int positionForView = viewPositionProvider.getPositionForView(viewAt);
            int indexOfView = viewPositionProvider.getIndexOfView(viewAt);
            // The item count, last visible position, view position and view index are loaded into
            // the helper before each flag check.
            ConstraintFlags constraintFlags = this.helper;
            constraintFlags.start = itemCount;
            constraintFlags.end = lastVisiblePosition;
            constraintFlags.value = positionForView;
            constraintFlags.max = indexOfView;
            // The first view matching the preferred flags (i3) is returned at once. A value of 0
            // skips this check.
            if (i3 != 0) {
                constraintFlags.flags = i3;
                if (constraintFlags.matchesFlags()) {
                    return viewAt;
                }
            }
            // A match on the fallback flags (i4) is only remembered. The last one found is
            // returned if no view matches i3, and 0 skips this check.
            if (i4 != 0) {
                constraintFlags.flags = i4;
                if (constraintFlags.matchesFlags()) {
                    view = viewAt;
                }
            }
        }
        return view;
    }

    public final boolean isViewWithinBounds(View view) {
        ViewPositionProvider viewPositionProvider = this.layoutManager;
        int itemCount = viewPositionProvider.getItemCount();
        int lastVisiblePosition = viewPositionProvider.getLastVisiblePosition();
        int positionForView = viewPositionProvider.getPositionForView(view);
        int indexOfView = viewPositionProvider.getIndexOfView(view);
        ConstraintFlags constraintFlags = this.helper;
        constraintFlags.start = itemCount;
        constraintFlags.end = lastVisiblePosition;
        constraintFlags.value = positionForView;
        constraintFlags.max = indexOfView;
        // A single view is tested against one fixed flag combination, with no range scan.
        constraintFlags.flags = 24579;
        return constraintFlags.matchesFlags();
    }
}
