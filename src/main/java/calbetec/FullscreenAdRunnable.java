/*
 * Defers one of three static MaxFullscreenAdImpl callbacks for a given ad and ad unit id, so the
 * call can be handed to a thread or executor as a Runnable.
 */
package calbetec;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdRunnable implements Runnable {
    public final MaxFullscreenAdImpl ad;
    public final String adUnitId;
    public final int mode;

    public FullscreenAdRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, int i) {
        this.mode = i;
        this.ad = maxFullscreenAdImpl;
        this.adUnitId = str;
    }

    @Override
    public final void run() {
        // Mode 0 runs onAdUnitEvent and mode 1 runs onAdUnitUpdate. Any other value, such as 2 or
        // -1, falls through to onAdUnitChange.
        switch (this.mode) {
            case 0:
                MaxFullscreenAdImpl.onAdUnitEvent(this.ad, this.adUnitId);
                return;
            case 1:
                MaxFullscreenAdImpl.onAdUnitUpdate(this.ad, this.adUnitId);
                return;
            default:
                MaxFullscreenAdImpl.onAdUnitChange(this.ad, this.adUnitId);
                return;
        }
    }
}
