/*
 * Receives Pangle native-ad load results and fills the NativeAdWrapper held by the adapter. On
 * load it copies the title, description, button text, optional icon, media view and ad logo. It
 * then reports success through the wrapper's load callback. On error it logs a warning and reports
 * failure through that same callback.
 */
package calbetec;

import android.net.Uri;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class PangleNativeAdListener implements PAGNativeAdLoadListener {
    public final AdLoadAdapter holder;

    public PangleNativeAdListener(AdLoadAdapter adapter) {
        this.holder = adapter;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGNativeAd ad = (PAGNativeAd) obj;

        // The adapter's holder must be a NativeAdWrapper, or this cast throws.
        NativeAdWrapper wrapper = (NativeAdWrapper) holder.holder;
        wrapper.pangleAd = ad;
        PAGNativeAdData data = ad.getNativeAdData();

        wrapper.setHeadline(data.getTitle());
        wrapper.setBody(data.getDescription());
        wrapper.setCallToAction(data.getButtonText());

        // The icon is optional and is set only when the ad data supplies one.
        if (data.getIcon() != null) {
            NativeAdImage icon = new NativeAdImage(Uri.parse(data.getIcon().getImageUrl()));
            wrapper.setIcon(icon);
        }

        wrapper.setOverrideClickHandling(true);
        wrapper.setMediaView(data.getMediaView());
        wrapper.setAdChoicesContent(data.getAdLogoView());

        NativeAdWrapper wrapper2 = (NativeAdWrapper) holder.holder;
        // onSuccess returns the mediation callback, which is kept on the wrapper so later ad
        // events can be reported through it.
        wrapper2.mediationCallback = (MediationNativeAdCallback) wrapper2.loadCallback.onSuccess(wrapper2);
    }

    @Override
    public final void onError(int code, String message) {
        // Turns the Pangle code and message into an AdError, logged under the mediation adapter's
        // tag before failure is reported.
        AdError error = RuntimeChecks.createAdError(code, message);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((NativeAdWrapper) holder.holder).loadCallback.onFailure(error);
    }
}
