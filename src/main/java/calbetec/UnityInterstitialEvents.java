/*
 * Turns AdEvent values into calls on a mediation interstitial listener, always passing the stored
 * UnityAdapter as the source ad.
 */
package calbetec;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class UnityInterstitialEvents {
    public final UnityAdapter adapter;
    public final MediationInterstitialListener listener;
    
    public UnityInterstitialEvents(final MediationInterstitialListener listener, final UnityAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }
    
    public final void dispatchEvent(final AdEvent de) {
        final MediationInterstitialListener listener = this.listener;
        // A null listener drops every event without error.
        if (listener == null) {
            return;
        }
        // Dispatch is by ordinal, so the order of AdEvent constants decides the mapping: 0 loaded,
        // 1 opened, 2 clicked, 3 closed, 4 left application. Higher ordinals are ignored, and a
        // null event throws.
        switch (de.ordinal()) {
            case 0: {
                listener.onAdLoaded(this.adapter);
                break;
            }
            case 1: {
                listener.onAdOpened(this.adapter);
                break;
            }
            case 2: {
                listener.onAdClicked(this.adapter);
                break;
            }
            case 3: {
                listener.onAdClosed(this.adapter);
                break;
            }
            case 4: {
                listener.onAdLeftApplication(this.adapter);
                break;
            }
        }
    }
}
