/*
 * Forwards each animation frame to update logic picked by an integer kind, with target and extra
 * supplying the objects that logic needs. Kinds 0 and 1 pass target, extra and the animator to a
 * static method on AppBarLayout or ExpandCollapseAnimationHelper, and any other kind repaints a
 * parent view.
 */
package calbetec;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

// Shared update listener; kind selects which owner's update logic runs.
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AnimatorUpdateHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AppBarLayout.OooO00o((AppBarLayout) this.target, (MaterialShapeDrawable) this.extra, valueAnimator);
                return;
            case 1:
                ExpandCollapseAnimationHelper.OooO00o((ExpandCollapseAnimationHelper) this.target, (Rect) this.extra, valueAnimator);
                return;
            // Here extra is unused, and the parent of the view reached through target's view field
            // is invalidated so it redraws on every frame.
            default:
                ((View) ((bJ) ((MultiTypeHolder) this.target).view).view.getParent()).invalidate();
                return;
        }
    }
}
