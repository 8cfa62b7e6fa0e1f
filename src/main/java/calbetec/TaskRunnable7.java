/*
 * Packages a deferred call as a Runnable: the constructor stores a mode and up to four arguments,
 * and run switches on the mode to pass those arguments, cast to the expected types, to one static
 * helper. Mode 0 targets the application's list processing; the other cases forward to AppLovin
 * SDK and mediation helpers. The fields never change after construction, and run has no guard, so
 * each run repeats the call.
 */
package calbetec;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.ump.FormError;
import com.syledor.callerid.CallerIdSDKApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONObject;

/** @noinspection unchecked*/
public final class TaskRunnable7 implements Runnable {
    /**
     * Picks the branch in run. Modes 1, 6 and 8, and any value below 0 or above 18, have no case
     * and fall through to the default branch.
     */
    public final int mode;
    /**
     * The four argument slots. Their meaning and required type depend entirely on mode, and a
     * wrong type shows up only as a ClassCastException when run executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General form: obj through obj4 fill first through fourth in order, and i is the mode.
     */
    public TaskRunnable7(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Mode 0 form: the application goes to fourth and the extra lists to second and third, so run
     * can pass them to processLists as first, application, list2, list3.
     */
    public TaskRunnable7(List list, CallerIdSDKApplication callerIdSDKApplication, List list2, List list3) {
        this.mode = 0;
        this.first = list;
        this.fourth = callerIdSDKApplication;
        this.second = list2;
        this.third = list3;
    }


    /**
     */
    @Override
    public final void run() {
        switch (this.mode) {
            // A slot holding a non-List throws here, not in the constructor.
            case 0:
                List list = (List) this.second;
                List list2 = (List) this.third;
                CallerIdSDKApplication.processLists((List) this.first, (CallerIdSDKApplication) this.fourth, list, list2);
                return;
            // Most cases pass the slots in their stored order, first to fourth; only 9 and 17
            // reorder them.
            case 2:
                EventServiceImpl.OooO0O0((EventServiceImpl) this.first, (String) this.second, (Map) this.third, (Map) this.fourth);
                return;
            case 3:
                ImageViewUtils.OooO0Oo((String) this.first, (com.applovin.impl.sdk.k) this.second, (ImageView) this.third, (Uri) this.fourth);
                return;
            // Modes 4 and 5 target the same fullscreen ad type but expect different slots: an
            // Activity and a Context in 4, two strings and an Activity in 5.
            case 4:
                MaxFullscreenAdImpl.OooO0oO((MaxFullscreenAdImpl) this.first, (Activity) this.second, (Context) this.third, (com.applovin.impl.i) this.fourth);
                return;
            case 5:
                MaxFullscreenAdImpl.OooO0OO((MaxFullscreenAdImpl) this.first, (String) this.second, (String) this.third, (Activity) this.fourth);
                return;
            case 7:
                MediationServiceImpl.OooO0O0((MediationServiceImpl) this.first, (com.applovin.impl.c3) this.second, (Long) this.third, (MaxAdListener) this.fourth);
                return;
            // Reordered call: the helper takes third, fourth, first, second, so the FormError
            // stays in second even though it is passed last.
            case 9:
                com.applovin.impl.privacy.cmp.a.OooO0Oo((com.applovin.impl.k0) this.third, (com.applovin.impl.privacy.cmp.a.a_2) this.fourth, (com.applovin.impl.privacy.cmp.a) this.first, (FormError) this.second);
                return;
            case 10:
                com.applovin.impl.sdk.c.OooO0O0((com.applovin.impl.sdk.c) this.first, (File) this.second, (com.applovin.impl.sdk.c.c_2) this.third, (com.applovin.impl.sdk.c.a) this.fourth);
                return;
            case 11:
                com.applovin.impl.e2.OooO0O0((com.applovin.impl.e2) this.first, (String) this.second, (com.applovin.impl.d2) this.third, (JSONObject) this.fourth);
                return;
            // Modes 12 and 13 share the Activity and Uri slots and differ only in the object
            // stored in second.
            case 12:
                com.applovin.impl.f1.OooO0OO((com.applovin.impl.f1) this.first, (com.applovin.impl.adview.a) this.second, (Activity) this.third, (Uri) this.fourth);
                return;
            case 13:
                com.applovin.impl.f1.OooO0Oo((com.applovin.impl.f1) this.first, (AppLovinNativeAdImpl) this.second, (Activity) this.third, (Uri) this.fourth);
                return;
            case 14:
                com.applovin.impl.mediation.h.OooOOO((com.applovin.impl.mediation.h) this.first, (MaxAdapter.OnCompletionListener) this.second, (MaxAdapterInitializationParameters) this.third, (Activity) this.fourth);
                return;
            case 15:
                com.applovin.impl.mediation.h.OooO((com.applovin.impl.mediation.h) this.first, (MaxAdapterResponseParameters) this.second, (MaxAdFormat) this.third, (Activity) this.fourth);
                return;
            case 16:
                com.applovin.impl.j.OooO00o((com.applovin.impl.j) this.first, (com.applovin.impl.j.b) this.second, (String) this.third, (String) this.fourth);
                return;
            // Reordered call: the ViewGroup sits in second but is passed last, after the Activity
            // from third and the observer from fourth.
            case 17:
                com.applovin.impl.n2.OooO0OO((com.applovin.impl.n2) this.first, (Activity) this.third, (AppLovinFullscreenAdViewObserver) this.fourth, (ViewGroup) this.second);
                return;
            case 18:
                com.applovin.impl.r1.OooO0OO((com.applovin.impl.r1) this.first, (String) this.second, (String) this.third, (Throwable) this.fourth);
                return;
            // Reached by every mode without a case, so those slots must hold an ad view listener,
            // an ad, an ad view and a display error code.
            default:
                com.applovin.impl.t2.OooOoOO((AppLovinAdViewEventListener) this.first, (AppLovinAd) this.second, (AppLovinAdView) this.third, (AppLovinAdViewDisplayErrorCode) this.fourth);
        }
    }
}
