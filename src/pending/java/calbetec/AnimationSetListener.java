/*
 * Bridges per-view animation callbacks to one group-level listener. The first start in a cycle
 * fires the group listener's onAnimationStart once. The group's onAnimationEnd fires only after as
 * many ends as the group has animators. After that final end, the counters and both started flags
 * reset, so the same listener can report the group's next run.
 */
package calbetec;

import android.view.View;

public final class AnimationSetListener extends AnimationAdapter {
    public final ViewAnimationGroup animatorSet;
    public int endedCount;
    public boolean started;

    public AnimationSetListener(ViewAnimationGroup viewAnimationGroup) {
        this.animatorSet = viewAnimationGroup;
        this.started = false;
        this.endedCount = 0;
    }

    @Override // calbetec.AnimationAdapter
    public void onAnimationEnd(View view) {
        // With 3 animators, the third end brings the count to 3 and triggers the group end and the
        // reset.
        int i = this.endedCount + 1;
        this.endedCount = i;
        ViewAnimationGroup animatorSet2 = this.animatorSet;
        // Only report the end once every animator in the group has finished.
        if (i == animatorSet2.animators.size()) {
            ViewAnimationListener viewAnimationListener = animatorSet2.startListener;
            if (viewAnimationListener != null) {
                viewAnimationListener.onAnimationEnd(null);
            }
            this.endedCount = 0;
            this.started = false;
            animatorSet2.started = false;
        }
    }

    @Override // calbetec.AnimationAdapter
    public void onAnimationStart(View view) {
        if (!this.started) {
            this.started = true;
            ViewAnimationListener viewAnimationListener = this.animatorSet.startListener;
            if (viewAnimationListener != null) {
                viewAnimationListener.onAnimationStart(null);
            }
        }
    }
}
