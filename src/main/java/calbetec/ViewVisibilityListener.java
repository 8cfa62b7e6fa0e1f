/*
 * Applies a target visibility to a view when an animation finishes, and keeps the parent's layout
 * suppressed while it runs. The constructor captures the parent and suppresses it at once. The
 * end, pause and resume callbacks then toggle suppression and visibility. A cancel sets a flag
 * that stops later visibility changes, while onAnimationEnd still releases the parent.
 */
package calbetec;

import androidx.transition.Transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityListener extends AnimatorListenerAdapter implements Transition.TransitionListener {

    public final View view;
    public final int visibility;
    public final ViewGroup parent;
    /**
     * Set by onAnimationCancel and never cleared, so later callbacks of this instance skip
     * visibility changes.
     */
    public boolean canceled = false;
    public final boolean supportsSuppression;
    /**
     * Mirrors the parent's suppression, so suppressLayout calls the parent only on a real change.
     */
    public boolean layoutSuppressed;

    @Override
    public void onTransitionStart(Transition transition2) {

    }
    @Override
    public void onTransitionEnd(Transition transition2) {
        // Detaches on transition end, so later runs of the same transition no longer call this
        // listener.
        transition2.removeListener(this);
    }
    @Override
    public void onTransitionCancel(Transition transition2) {

    }
    @Override
    public void onTransitionPause(Transition transition2) {
        // Pausing releases the parent and shows the final visibility; resuming undoes both and
        // makes the view visible.
        suppressLayout(false);
        if (!canceled) {
            ViewUtilsCompat.setTransitionVisibility(view, visibility);
        }
    }
    @Override
    public void onTransitionResume(Transition transition2) {
        suppressLayout(true);
        if (!canceled) {
            ViewUtilsCompat.setTransitionVisibility(view, View.VISIBLE);
        }
    }
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!canceled) {
            ViewUtilsCompat.setTransitionVisibility(view, visibility);
            if (parent != null) {
                parent.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public ViewVisibilityListener(View view_, int visibility_) {
        this.view = view_;
        this.visibility = visibility_;
        this.parent = (ViewGroup) view_.getParent();
        this.supportsSuppression = true;
        suppressLayout(true);
    }

    public final void suppressLayout(boolean suppress) {
        // With no parent, this does nothing.
        if (supportsSuppression && layoutSuppressed != suppress && parent != null) {
            layoutSuppressed = suppress;
            parent.suppressLayout(suppress);
        }
    }

    @Override
    public void onAnimationStart(Animator animator, boolean z) {
        // When played in reverse, the view starts out visible
        if (z) {
            // 0 is View.VISIBLE.
            ViewUtilsCompat.setTransitionVisibility(view, 0);
            if (parent != null) {
                parent.invalidate();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean z) {
        // A reversed run ends without touching visibility or suppression.
        if (!z) {
            if (!canceled) {
                ViewUtilsCompat.setTransitionVisibility(view, visibility);
                if (parent != null) {
                    parent.invalidate();
                }
            }
            suppressLayout(false);
        }
    }
}
