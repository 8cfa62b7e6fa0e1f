/*
 * Packages a deferred call as a Runnable: the constructor stores a case number plus a target and
 * an argument, and run switches on that number to pass both, cast to the parameter types that case
 * expects, to one static method. Most cases forward to AppLovin or com.mbridge.msdk classes, while
 * case 20 works inline and refreshes a Realm-backed list's empty state. Nothing is checked when
 * the object is built, so a target or argument of the wrong class fails with ClassCastException
 * only once run executes.
 */
package calbetec;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

import io.realm.OrderedRealmCollection;

import java.lang.ref.WeakReference;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the case in run: 0 to 27 each have their own branch, and any other value, including
     * negatives, falls to the default branch.
     */
    public final int type;
    /**
     * First value passed on. For most cases it is the instance whose static helper is called, but
     * for 19, 22 to 24, 26 and 27 it is a Context or a listener, and for 20 it is the Realm
     * collection.
     */
    public final Object target;
    /**
     * Second value passed on; its required class changes per case, for example a String in 3, a
     * WebView in 4 and the SelectableRealmAdapter in 20.
     */
    public final Object argument;

    public ActionRunnable2(int i, Object target, Object argument) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch returns right after its single call, so no case falls through into the
        // next.
        switch (this.type) {
            case 0:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.OooO0O0((com.mbridge.msdk.config.component.info.provider.subprovider.e) this.target, (com.mbridge.msdk.config.component.info.provider.listener.a) this.argument);
                return;
            case 1:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.OooO00o((com.mbridge.msdk.config.component.info.provider.subprovider.e) this.target, (Context) this.argument);
                return;
            case 2:
                com.applovin.impl.f0.OooO0O0((com.applovin.impl.f0) this.target, (SensorEventListener) this.argument);
                return;
            case 3:
                com.applovin.impl.f4.OooO0O0((com.applovin.impl.f4) this.target, (String) this.argument);
                return;
            case 4:
                com.applovin.impl.f4.OooO0o0((com.applovin.impl.f4) this.target, (WebView) this.argument);
                return;
            case 5:
                com.applovin.impl.f6.OooO0O0((com.applovin.impl.f6) this.target, (MaxErrorImpl) this.argument);
                return;
            case 6:
                com.applovin.impl.g8.OooO00o((com.applovin.impl.g8) this.target, (WeakReference) this.argument);
                return;
            case 7:
                com.applovin.impl.mediation.h.OooO0oo((com.applovin.impl.mediation.h) this.target, (Runnable) this.argument);
                return;
            case 8:
                com.applovin.impl.sdk.k.OooO0oo((com.applovin.impl.sdk.k) this.target, (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 9:
                com.applovin.impl.sdk.k.OooO0O0((com.applovin.impl.sdk.k) this.target, (String) this.argument);
                return;
            case 10:
                com.applovin.impl.k5.OooO0O0((com.applovin.impl.k5) this.target, (com.applovin.impl.k3) this.argument);
                return;
            case 11:
                com.applovin.impl.sdk.l.OooO0OO((com.applovin.impl.sdk.l) this.target, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            case 12:
                com.applovin.impl.l8.OooO0o0((com.applovin.impl.l8) this.target, (WebView) this.argument);
                return;
            case 13:
                com.applovin.impl.l8.OooO0O0((com.applovin.impl.l8) this.target, (String) this.argument);
                return;
            case 14:
                com.applovin.impl.m3.OooO00o((com.applovin.impl.m3) this.target, (Context) this.argument);
                return;
            case 15:
                com.applovin.impl.sdk.n.OooO0O0((com.applovin.impl.sdk.n) this.target, (Long) this.argument);
                return;
            case 16:
                com.applovin.impl.n2.OooO0o0((com.applovin.impl.n2) this.target, (Context) this.argument);
                return;
            case 17:
                com.applovin.impl.n2.OooO0Oo((com.applovin.impl.n2) this.target, (AppLovinAd) this.argument);
                return;
            case 18:
                com.applovin.impl.n2.OooO0o((com.applovin.impl.n2) this.target, (com.applovin.impl.sdk.ad.b) this.argument);
                return;
            case 19:
                com.applovin.impl.n7.OooO00o((Context) this.target, (String) this.argument);
                return;
            case 20:
                OrderedRealmCollection markComplete = (OrderedRealmCollection) this.target;
                SelectableRealmAdapter listController = (SelectableRealmAdapter) this.argument;
                // Empty only counts once the query has loaded, so an unloaded collection yields
                // false and the empty view stays hidden while results are pending. Example: loaded
                // with 0 rows gives true, and loaded with 3 rows gives false.
                boolean z = markComplete.isLoaded() && markComplete.isEmpty();
                // The row count goes to the main screen's handler as what 1 and arg1 = size before
                // the view is touched, so the handler is told even when the adapter has no
                // empty-state view.
                Message message = new Message();
                message.what = 1;
                message.arg1 = markComplete.size();
                MainAct.Companion.getHandlerMain().sendMessage(message);
                View view = listController.emptyStateView;
                if (view != null) {
                    ViewUtils2.setVisible(view, z);
                    return;
                }
                return;
            case 21:
                com.applovin.impl.s4.OooO0OO((com.applovin.impl.s4) this.target, (com.applovin.impl.s4.b) this.argument);
                return;
            case 22:
                com.applovin.impl.t2.OooOoO0((AppLovinPostbackListener) this.target, (String) this.argument);
                return;
            case 23:
                com.applovin.impl.t2.OooO00o((AppLovinNativeAdLoadListener) this.target, (AppLovinError) this.argument);
                return;
            case 24:
                com.applovin.impl.t2.OooO0oO((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                return;
            case 25:
                com.applovin.impl.t2.Oooo0((com.applovin.impl.l2) this.target, (String) this.argument);
                return;
            case 26:
                com.applovin.impl.t2.OooOoo0((AppLovinAdClickListener) this.target, (AppLovinAd) this.argument);
                return;
            case 27:
                com.applovin.impl.t2.OooOo0((AppLovinAdVideoPlaybackListener) this.target, (AppLovinAd) this.argument);
                return;
            default:
                // Reached by 28 and by any unlisted type, so an out-of-range type still casts
                // target to u0 and argument to Activity.
                com.applovin.impl.u0.OooO0o0((com.applovin.impl.u0) this.target, (Activity) this.argument);
                return;
        }
    }
}
