/*
 * Single Runnable class that runs one of many deferred calls, chosen by an integer id, so each
 * call can be posted to an executor or handler as a plain Runnable. The constructor stores the id
 * and two untyped slots, target and argument. run switches on the id, casts both slots to the
 * types that case expects, and passes them to one static helper or callback. The caller must pair
 * each id with matching object types, because a mismatch only shows up as a ClassCastException
 * when run executes. Ids without their own case, such as 1, 2, 3, 7 and 8, all reach the default
 * branch.
 */
package calbetec;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class DelegatingRunnable implements Runnable {

    public final int id;
    public final Object argument;
    public final Object target;

    /**
     * The second constructor parameter becomes target and the third becomes argument; every case
     * relies on this order, for example case 9 expects the Integer first.
     */
    public DelegatingRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.id;
        switch (i) {
            // Case 0 casts the argument to MaxAd and passes it, together with the target, to the
            // target type's static helper.
            case 0:
                Object obj = this.argument;
                MediationServiceImpl.b.OooO00o((MediationServiceImpl.b) this.target, (MaxAd) obj);
                return;
            // Case 4 hands a Typeface to a ResourcesCompat font callback, so onFontRetrieved runs
            // on whichever thread executes this Runnable.
            case 4:
                final ResourcesCompat.FontCallback error2 = (ResourcesCompat.FontCallback) this.target;
                final Typeface typeface = (Typeface) this.argument;
                error2.onFontRetrieved(typeface);
                return;
            // Cases 5 and 6 both take a ShowOperationState target; case 5 passes a String argument
            // and case 6 passes a show-completion state.
            case 5:
                ShowOperationState showState = (ShowOperationState) this.target;
                ShowOperationState.OooO0O0(showState, (String) argument);
                return;
            case 6:
                ShowOperationState completionState = (ShowOperationState) this.target;
                ShowOperationState.OooO0Oo(completionState, ((UnityAds.UnityAdsShowCompletionState) this.argument));
                return;
            // Case 9 has no receiver object: both slots are plain values, an Integer code and a
            // String message, handed to Store's static helper.
            case 9:
                final Integer code = (Integer) this.target;
                final String message = (String) this.argument;
                Store.OooO00o(code, message);
                return;
            // Case 0xA runs the wrapped Runnable and then releases the handle; the finally block
            // makes the release happen even when run throws, and the exception still propagates
            // afterwards.
            case 0xA:
                Runnable runnable = (Runnable) this.target;
                ReleaseHandle close = (ReleaseHandle) this.argument;
                try {
                    runnable.run();
                } finally {
                    close.release();
                }
                return;
            // Case 0xB passes a String argument to the load listener's helper.
            case 0xB:
                final IUnityAdsLoadListener error3 = (IUnityAdsLoadListener) this.target;
                UnityAdsImplementation.OooO00o(error3, (String) argument);
                return;
            // Cases 0x11 to 0x13 each pair a component target with a model, listener or event
            // argument.
            case 0x11:
                final WeiCpt error7 = (WeiCpt) this.target;
                final com.mbridge.msdk.config.component.wei.model.a wEI = (com.mbridge.msdk.config.component.wei.model.a) this.argument;
                WeiCpt.OooO00o(error7, wEI);
                return;
            case 0x12:
                final com.mbridge.msdk.config.component.info.provider.subprovider.a error8 = (com.mbridge.msdk.config.component.info.provider.subprovider.a) this.target;
                final com.mbridge.msdk.config.component.info.provider.listener.a listener = (com.mbridge.msdk.config.component.info.provider.listener.a) this.argument;
                com.mbridge.msdk.config.component.info.provider.subprovider.a.OooO00o(error8, listener);
                return;
            case 0x13:
                final com.mbridge.msdk.config.component.pipeline.a error9 = (com.mbridge.msdk.config.component.pipeline.a) this.target;
                final com.mbridge.msdk.config.component.base.b event = (com.mbridge.msdk.config.component.base.b) this.argument;
                com.mbridge.msdk.config.component.pipeline.a.OooO0OO(error9, event);
                return;
            // Cases 0x14 to 0x16 share one ad view target type and differ only in the argument: a
            // touch event, a WebView or an ad.
            case 0x14:
                com.applovin.impl.adview.a adView = (com.applovin.impl.adview.a) this.target;
                com.applovin.impl.adview.a.OooO00o(adView, (MotionEvent) this.argument);
                return;
            case 0x15:
                final com.applovin.impl.adview.a error10 = (com.applovin.impl.adview.a) this.target;
                final WebView webView = (WebView) this.argument;
                com.applovin.impl.adview.a.OooOO0o(error10, webView);
                return;
            case 0x16:
                final com.applovin.impl.adview.a error11 = (com.applovin.impl.adview.a) this.target;
                final AppLovinAd appLovinAd = (AppLovinAd) this.argument;
                com.applovin.impl.adview.a.OooO0oo(error11, appLovinAd);
                return;
            case 0x17:
                final com.applovin.impl.a2 target = (com.applovin.impl.a2) this.target;
                final String url = (String) this.argument;
                com.applovin.impl.a2.OooOO0o(target, url);
                return;
            case 0x18:
                final com.applovin.impl.sdk.nativeAd.b error12 = (com.applovin.impl.sdk.nativeAd.b) this.target;
                final AppLovinNativeAdImpl nativeAdImpl = (AppLovinNativeAdImpl) this.argument;
                com.applovin.impl.sdk.nativeAd.b.OooO0O0(error12, nativeAdImpl);
                return;
            case 0x19:
                com.applovin.impl.mediation.b error13 = (com.applovin.impl.mediation.b) this.target;
                com.applovin.impl.mediation.b.OooO00o(error13, (com.applovin.impl.c3) this.argument);
                return;
            // Case 0x1A takes a Bitmap array as target and an ImageView as argument.
            case 0x1A:
                final Bitmap[] bitmaps = (Bitmap[]) this.target;
                final ImageView imageView = (ImageView) this.argument;
                com.mbridge.msdk.config.dynamic.utils.image.b.OooO00o(bitmaps, imageView);
                return;
            // Case 0x1B stores the ImageView in target and the shape in argument, and passes them
            // to the helper in that order.
            case 0x1B:
                final com.mbridge.msdk.video.dynview.shape.a shapeInfo = (com.mbridge.msdk.video.dynview.shape.a) this.argument;
                com.mbridge.msdk.config.dynamic.utils.image.b.OooO0o((ImageView) this.target, shapeInfo);
                return;
            // Case 0x1C needs two Strings, and the target String is passed first.
            case 0x1C:
                String first = (String) this.target;
                com.mbridge.msdk.config.component.common.util.c.OooO00o(first, (String) this.argument);
                return;
            // Every id without its own case, valid or not, ends here, so an unexpected id fails
            // with a ClassCastException unless its slots happen to hold these two types.
            default:
                final com.applovin.impl.mediation.c adapter = (com.applovin.impl.mediation.c) this.target;
                final com.applovin.impl.c3 adapterRequestParameters = (com.applovin.impl.c3) this.argument;
                com.applovin.impl.mediation.c.OooO00o(adapter, adapterRequestParameters);
                return;
        }
    }
}
