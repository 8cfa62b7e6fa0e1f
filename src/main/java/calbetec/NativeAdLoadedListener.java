/*
 * Receives the loaded native ad for the language screen. The shared loading flag is cleared first,
 * whatever happens next. The ad is then either destroyed, when the activity is finishing or
 * destroyed, or stored in the shared AdsLoadedSms field for LanguageAct to render into the
 * container and shimmer passed in. kind is used only in the log line.
 */
package calbetec;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AdsLoadedSms;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad loaded for LanguageAct's ad slot (kind 1 the small slot, 0 the big one): it is kept as the
 * language screen's ad and shown in the slot, unless the screen is already closing, when it is destroyed.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final LanguageAct languageAct;
    public final Activity activity;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final int kind;

    public NativeAdLoadedListener(LanguageAct languageAct, Activity activity, FrameLayout adContainer,
            ShimmerFrameLayout shimmerLayout, int kind) {
        this.languageAct = languageAct;
        this.activity = activity;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("lanugage---", "langgg---native loaded (" + kind + ")");
        // Cleared before the activity check, so the flag is reset on both the show path and the
        // destroy path.
        AdsLoadedSms.isLoadingInLanguage = false;
        // The ad is destroyed rather than stored, so it is not kept for a screen that has gone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        AdsLoadedSms.languageUnifiedNativeAds = nativeAd;
        // The ad is stored before the call, so showUnifiedNativeAd can find it in the shared
        // field.
        languageAct.showUnifiedNativeAd(activity, adContainer, shimmerLayout);
    }
}
