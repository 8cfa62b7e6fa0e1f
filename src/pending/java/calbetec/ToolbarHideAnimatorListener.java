/*
 * Animation end listener for an action bar owner that takes one of two paths by action. Action 0
 * finishes a hide: it resets translations, hides the container, clears the animator state and
 * requests insets on the overlay layout. Any other action clears the current animator and asks the
 * container for a new layout.
 */
package calbetec;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ToolbarHideAnimatorListener extends AnimationAdapter {

    public final int action;
    public final ViewHolderWrapper owner;

    public ToolbarHideAnimatorListener(ViewHolderWrapper owner, int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(View view) {

        ViewHolderWrapper self = this.owner;
        switch (this.action) {
            case 0:
                // Translations are reset only when the overlay was moved and exists, so the next
                // show starts from 0.
                if (self.overlayTranslated) {
                    View overlay = self.overlay;
                    if (overlay != null) {
                        overlay.setTranslationY(0.0F);
                        self.actionBarContainer.setTranslationY(0.0F);
                    }
                }

                // 8 is View.GONE, so the hidden container takes no layout space.
                self.actionBarContainer.setVisibility(8);
                self.actionBarContainer.setTransitioning(false);
                self.currentAnimator = null;
                AnimatorSetHolder animatorSet = self.animatorSet;
                if (animatorSet != null) {
                    // The stored listener is handed to release before either field is nulled,
                    // since clearing first would pass null.
                    animatorSet.release(self.listener);
                    self.listener = null;
                    self.animatorSet = null;
                }

                ActionBarOverlayLayout overlayLayout = self.overlayLayout;
                if (overlayLayout != null) {
                    WeakHashMap tagMap = fH.OooO00o;
                    // Asks the overlay layout for new insets after the container is hidden.
                    InsetsDispatcher.requestInsets(overlayLayout);
                }
                break;
            default:
                // Every action other than 0 ends here and leaves visibility and translations
                // unchanged.
                self.currentAnimator = null;
                self.actionBarContainer.requestLayout();
                break;
        }

    }
}
