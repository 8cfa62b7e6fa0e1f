/*
 * Controller for a rewarded ad. It keeps the ad handler and the SCAR handler passed to it and
 * builds three callback helpers, each given this controller. Field initializers run before the
 * rest of the constructor, so the helpers receive this controller before handler and scarHandler
 * are assigned.
 */
package calbetec;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedAdController extends ScarControllerBase {
    public final ScarRewardedAdHandler handler;

    public ScarRewardedAdController(ScarRewardedAdHandler handler, ScarHandler scarHandler) {
        super();
        this.handler = handler;
        this.scarHandler = scarHandler;
    }

    public final RewardedLoadCallbackAdapter adapterSupport = new RewardedLoadCallbackAdapter(this, 0);

    public final MultiTypeHolder eventSupport = new MultiTypeHolder(this);

    public final FullScreenAdCallback loadSupport = new FullScreenAdCallback(this, 2);

    public final ScarHandler scarHandler;

}
