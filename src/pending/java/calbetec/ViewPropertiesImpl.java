/*
 * Implements the view transition helpers by calling platform View methods directly: transition
 * alpha, layout bounds, transition visibility and matrix mapping between local and global
 * coordinates.
 */
package calbetec;

import android.graphics.Matrix;
import android.view.View;

public final class ViewPropertiesImpl extends ViewCompatImpl {
    @Override
    public final float getViewAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setViewAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setViewVisibility(View view, int visibility) {
        ViewVisibilityHelper.setTransitionVisibility(visibility, view);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        // Maps the given matrix in place from this view's coordinates to global ones; the view
        // itself is left unchanged.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void setInverseMatrix(View view, Matrix matrix) {
        // Maps the given matrix in place from global coordinates into this view's local ones.
        view.transformMatrixToLocal(matrix);
    }
}
