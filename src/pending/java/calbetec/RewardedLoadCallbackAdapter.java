/*
 * Bridges Google Mobile Ads rewarded-ad load callbacks to one of two owner objects, chosen by
 * classId: 0 for a ScarRewardedAdController, any other value for a RewardListenerHolder. On
 * failure it forwards the error code and text to the owner's handler. On success it notifies the
 * handler, attaches the owner's full-screen callback, stores the ad in the owner's holder and then
 * tells the optional load listener.
 */
package calbetec;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallbackAdapter extends RewardedAdLoadCallback {
    public final int classId;
    public final Object target;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Both branches differ only in the owner type; the error is reported as its numeric code
        // plus its full string form.
        switch (this.classId) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((ScarRewardedAdController) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((RewardListenerHolder) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        switch (this.classId) {
            case 0:
                RewardedAd rewardedAd2 = rewardedAd;
                super.onAdLoaded(rewardedAd2);
                ((ScarRewardedAdController) this.target).handler.onAdLoaded();
                // The full-screen callback is attached before the ad is published in adHolder, so
                // code that takes the ad from the holder gets it already wired.
                rewardedAd2.setFullScreenContentCallback(((ScarRewardedAdController) this.target).loadSupport);
                ((ScarRewardedAdController) this.target).adHolder.rewardedAd = rewardedAd2;
                AdLoadListener adLoadListener = ((ScarRewardedAdController) this.target).listener;
                // The listener is optional; when it is null only the handler learns of the load.
                if (adLoadListener != null) {
                    adLoadListener.onAdLoaded();
                    return;
                }
                return;
            default:
                RewardedAd rewardedAd3 = rewardedAd;
                super.onAdLoaded(rewardedAd3);
                ((RewardListenerHolder) this.target).handler.onAdLoaded();
                rewardedAd3.setFullScreenContentCallback(((RewardListenerHolder) this.target).fullScreenCallback);
                ((RewardListenerHolder) this.target).adHolder.rewardedAd = rewardedAd3;
                AdLoadListener adLoadListener2 = ((RewardListenerHolder) this.target).listener;
                // Same null rule as the controller branch: without a listener the handler call is
                // the only notice.
                if (adLoadListener2 != null) {
                    adLoadListener2.onAdLoaded();
                    return;
                }
                return;
        }
    }

    public RewardedLoadCallbackAdapter(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }
}
