/*
 * Animator listener whose kind code picks one of three behaviours. Kind 0, set by the transition
 * constructor, adds each animator to the transition's current set on start and removes it from
 * both the running-animators map and that set on end. Kind 1 forwards start, end and cancel to a
 * view animation listener together with the owning view. Any other kind leaves start and cancel to
 * the adapter, and on end completes and dispatches an insets animation to the view.
 */
package calbetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorDispatchListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object payload;
    public final Object owner;

    /**
     * Kind decides the payload's class: 1 expects a ViewAnimationListener, any other value an
     * AnimationCompat.
     */
    public AnimatorDispatchListener(View view, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.owner = view;
    }

    public AnimatorDispatchListener(Transition2 transition, ActiveTransitionMap runningAnimators) {
        this.kind = 0;
        this.owner = transition;
        this.payload = runningAnimators;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 1:
                ((ViewAnimationListener) this.payload).onAnimationCancel((View) this.owner);
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                ((ActiveTransitionMap) this.payload).remove(animation);
                ((Transition2) this.owner).mCurrentAnimators.remove(animation);
                break;
            case 1:
                ((ViewAnimationListener) this.payload).onAnimationEnd((View) this.owner);
                break;
            default:
                AnimationCompat animationCompat = (AnimationCompat) this.payload;
                // Progress is forced to 1.0 before dispatch so end handlers see a finished
                // animation even when it stopped early.
                animationCompat.animation.setProgress(1.0f);
                InsetsAnimationDispatcher.dispatchEnd((View) this.owner, animationCompat);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                ((Transition2) this.owner).mCurrentAnimators.add(animation);
                return;
            case 1:
                ((ViewAnimationListener) this.payload).onAnimationStart((View) this.owner);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
