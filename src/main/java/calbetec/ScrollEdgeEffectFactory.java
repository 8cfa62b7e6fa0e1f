/*
 * Picks a scroll feedback implementation once, at construction: PlatformScrollFeedback wrapping
 * the view on API level 35 and above, and NoOpScrollFeedback below that.
 */
package calbetec;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollEdgeEffectFactory {

    public final ScrollFeedbackImpl impl;

    public ScrollEdgeEffectFactory(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new PlatformScrollFeedback(nestedScrollView);
        } else {
            this.impl = new NoOpScrollFeedback();
        }
    }
}
