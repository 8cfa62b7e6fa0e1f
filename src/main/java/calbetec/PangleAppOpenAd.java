/*
 * Wraps a Pangle app-open ad as an AdMob mediation app-open ad, holding the load callback, the
 * request parameters and a listener holder. showAd installs a PangleAdListener before it shows the
 * ad.
 */
package calbetec;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

public final class PangleAppOpenAd implements MediationAppOpenAd {
    /**
     * showAd dereferences this without a check, so it must be non-null before showAd runs.
     */
    public PAGAppOpenAd pagAd;
    public final AdRequestHandler adParams;
    public MediationAppOpenAdCallback adCallback;
    public final Holder adListener;
    public final MediationAdLoadCallback loadCallback;

    public PangleAppOpenAd(MediationAdLoadCallback mediationAdLoadCallback, AdConfig adConfig, AdRequestHandler adRequestHandler, Holder holder) {
        this.loadCallback = mediationAdLoadCallback;
        this.adParams = adRequestHandler;
        this.adListener = holder;
    }

    @Override // com.google.android.gms.ads.mediation.MediationAppOpenAd
    public final void showAd(Context context) {
        this.pagAd.setAdInteractionListener(new PangleAdListener(this, 0));
        // Contexts that are not an Activity are passed to show as a null activity.
        if (context instanceof Activity) {
            this.pagAd.show((Activity) context);
            return;
        }
        this.pagAd.show(null);
    }
}
