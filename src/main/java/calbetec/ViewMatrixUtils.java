/*
 * Builds the matrix that maps a descendant view's local coordinates into a CoordinatorLayout's
 * coordinate space. It also declares two per-thread cache slots.
 */
package calbetec;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal rectCache = new ThreadLocal();
    public static final ThreadLocal matrixCache = new ThreadLocal();

    public static void buildMatrixFromDescendant(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            // The recursion applies the outermost ancestor below the layout first. Each parent's
            // scroll is then removed before the child's own offset is added.
            buildMatrixFromDescendant(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        // For example, a view at left 10 inside a direct child of the layout at left 20, scrolled
        // by 5, maps local x 0 to 25.
        matrix.preTranslate(view.getLeft(), view.getTop());
        // The view's own transform sits innermost, so it acts first on local points. It is skipped
        // when it is the identity.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
