// Stand-in for the unserved GMA Pangle mediation adapter's banner ad (declared nowhere in the tree): the container the banner view goes into, and its load and ad callbacks (PangleBannerLoadListener).
package calbetec;

import android.widget.FrameLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public final class BannerAdapter {
    public final FrameLayout adContainer;
    public final MediationAdLoadCallback adLoadCallback;
    public MediationBannerAdCallback bannerAdCallback;

    public BannerAdapter(FrameLayout adContainer, MediationAdLoadCallback adLoadCallback) {
        this.adContainer = adContainer;
        this.adLoadCallback = adLoadCallback;
    }
}
