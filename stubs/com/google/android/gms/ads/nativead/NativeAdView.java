// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): the container of a native ad.
// A real FrameLayout (layouts inflate it) that keeps the asset views the caller registers and the ad bound to them.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getIconView() { return iconView; }

    public void setIconView(View view) { this.iconView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View view) { this.headlineView = view; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View view) { this.bodyView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View view) { this.callToActionView = view; }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
        if (view != null && nativeAd != null) {
            view.setMediaContent(nativeAd.getMediaContent());
        }
    }

    public NativeAd getNativeAd() { return nativeAd; }

    /** Binds the ad: the registered MediaView shows the ad's media. */
    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        // Only the media view is bound here. The SDK's NativeAdView also registers the ad with
        // this view, so impressions and clicks on the asset views are tracked; nothing is tracked
        // in this stub.
        if (mediaView != null && ad != null) {
            mediaView.setMediaContent(ad.getMediaContent());
        }
    }

    public void destroy() {
        nativeAd = null;
    }
}
