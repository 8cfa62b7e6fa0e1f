/*
 * Groups view animators so they can be configured and started or cancelled together. start2 passes
 * the shared startDelay value, interpolator and listener to each animator and starts each view's
 * animation, then sets started. cancel cancels each animator and clears started, so the group can
 * be started again.
 */
package calbetec;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimationGroup {
    public BaseInterpolator interpolator;
    public ViewAnimationListener startListener;
    public boolean started;
    public long startDelay;
    public final AnimationSetListener updateListener;
    public final ArrayList<ViewAnimatorWrapper> animators;

    public ViewAnimationGroup() {
        // -1 means unset; start2 passes the value on only when it is non-negative, so 0 is a real
        // setting.
        this.startDelay = -1L;
        this.updateListener = new AnimationSetListener(this);
        this.animators = new ArrayList<>();
    }

    public final void cancel() {
        // cancel does nothing before start2 has run, and start2 does nothing while started is set,
        // so repeated calls are harmless.
        if (!(boolean)this.started) {
            return;
        }
        final Iterator<ViewAnimatorWrapper> iterator = this.animators.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel2();
        }
        this.started = false;
    }

    public final void start2() {
        if ((boolean)this.started) {
            return;
        }
        final Iterator<ViewAnimatorWrapper> iterator = this.animators.iterator();
        while (iterator.hasNext()) {
            final ViewAnimatorWrapper viewAnimatorWrapper = iterator.next();
            final long startDelay = this.startDelay;
            if (startDelay >= 0L) {
                // The startDelay field is the value passed to setDuration2 for each animator.
                viewAnimatorWrapper.setDuration2(startDelay);
            }
            final BaseInterpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // A reference that returns null is skipped, so the interpolator and the start
                // apply only to views still present.
                final View view = (View) viewAnimatorWrapper.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // updateListener is attached only when startListener is set; it is one
            // AnimationSetListener built around this group and shared by all animators.
            if (this.startListener != null) {
                viewAnimatorWrapper.setListener2(this.updateListener);
            }
            final View view2 = (View) viewAnimatorWrapper.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        // started becomes true even when the list is empty or every view is gone.
        this.started = true;
    }
}
