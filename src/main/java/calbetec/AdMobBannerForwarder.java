/*
 * Relays each banner ad event to a mediation banner listener, passing the stored adapter along as
 * the source of every callback. One instance acts as ad listener, app-event listener and zza at
 * once. Each override forwards exactly one event and keeps no state, filtering or ordering of its
 * own.
 */
package calbetec;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class AdMobBannerForwarder extends AdListener implements AppEventListener, zza {
    /**
     * Handed back unchanged as the first argument of every forwarded callback.
     */
    public final AbstractAdViewAdapter adapter;
    public final MediationBannerListener listener;

    public AdMobBannerForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationBannerListener;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override
    public final void onAppEvent(String name, String info) {
        // The app event's name and info go to the listener's zza method unchanged, together with
        // the adapter.
        this.listener.zza(this.adapter, name, info);
    }
}
