package calbetec;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Relays full-screen ad events to a MediationInterstitialListener, always passing the stored
 * adapter as source; only showing and dismissal are forwarded.
 */
public final class AdCallbackBridge extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public AdCallbackBridge(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Called when the ad has been dismissed from fullscreen content.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onAdClosed(adapter);
    }

    /**
     * Called when the ad has been shown in fullscreen content.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        listener.onAdOpened(adapter);
    }
}
