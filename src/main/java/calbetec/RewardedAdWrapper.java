/*
 * Adapts a PAGRewardedAd to the MediationRewardedAd interface; showAd attaches a PangleAdListener
 * built from this wrapper and then shows the ad.
 */
package calbetec;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public final class RewardedAdWrapper implements MediationRewardedAd {
    /**
     * Assigned outside this class; showAd dereferences it, so it must be set before showAd is
     * called or a NullPointerException follows.
     */
    public PAGRewardedAd rewardedAd;
    public MediationRewardedAdCallback adCallback;
    public final MediationAdLoadCallback loadCallback;
    public final AdRequestHandler adRequestHandler;
    public final Holder adRenderer;

    public RewardedAdWrapper(MediationAdLoadCallback loadCallback, AdConfig adConfig, AdRequestHandler adRequestHandler, Holder adRenderer) {
        super();
        this.loadCallback = loadCallback;
        this.adRequestHandler = adRequestHandler;
        this.adRenderer = adRenderer;
    }

    @Override
    public final void showAd(Context context) {
        this.rewardedAd.setAdInteractionListener(new PangleAdListener(this, 3));
        // Only an Activity context is passed on; any other context, such as an application
        // context, results in show(null).
        if(context instanceof Activity) {
            this.rewardedAd.show(((Activity)context));
            return;
        }

        this.rewardedAd.show(null);
    }
}
