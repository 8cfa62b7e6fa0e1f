/*
 * Runs one of two deferred actions on a CompatDelegate chosen by tag: tag 0 flushes pending
 * panel-menu invalidations, and any other tag shows the action-mode popup and fades its view in
 * once the layout allows.
 */
package calbetec;

import android.view.View;

public final class PopupRunnable implements Runnable {


    @Override
    public final void run() {

        switch (tag) {

            case 0 -> {

                CompatDelegate popup = (CompatDelegate) target;

                // Each bit records a pending request: bit 0x1 rebuilds panel 0 and bit 0x1000
                // rebuilds panel 108.
                if ((popup.invalidatedPanelFeatures & 1) != 0) {
                    popup.doInvalidatePanelMenu(0);
                }
                if ((popup.invalidatedPanelFeatures & 0x1000) != 0) {
                    popup.doInvalidatePanelMenu(108);
                }
                // Clearing the posted flag and the mask lets the next invalidation post a fresh
                // run.
                popup.invalidatePanelMenuPosted = false;
                popup.invalidatedPanelFeatures = 0;

            }
            default -> {

                CompatDelegate popup = (CompatDelegate) target;
                // Gravity 55 is TOP (48) plus FILL_HORIZONTAL (7), so the popup spans the top of
                // the window.
                popup.actionModePopup.showAtLocation(popup.actionModeView, 55, 0, 0);
                ViewAnimatorWrapper runningAnimation = popup.fadeAnimation;
                // A fade left from an earlier show is cancelled so two animations never drive the
                // alpha.
                if (runningAnimation != null) {
                    runningAnimation.cancel2();
                }
                boolean shouldFade;
                View view;

                // fade in only once the decor view has been laid out
                if (popup.subDecorInstalled && (view = popup.subDecor) != null && view.isLaidOut()) {
                    shouldFade = true;
                } else {
                    shouldFade = false;
                }
                if (shouldFade) {
                    popup.actionModeView.setAlpha(0.0f);
                    ViewAnimatorWrapper wrapper = ViewAnimations.animate(popup.actionModeView);
                    wrapper.setAlpha(1.0f);
                    popup.fadeAnimation=wrapper;
                    wrapper.setListener2(new AnimationListener(PopupRunnable.this, 0));
                } else {
                    popup.actionModeView.setAlpha(1.0f);
                    popup.actionModeView.setVisibility(0);
                }
            }

        }


        }

    public final CompatDelegate target;
    public final int tag;

    public PopupRunnable( CompatDelegate target, int tag) {
        this.target = target;
        this.tag = tag;
    }
}
