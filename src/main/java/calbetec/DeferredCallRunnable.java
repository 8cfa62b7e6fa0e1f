/*
 * Packs up to three arguments and a case number into a Runnable, so a call can be posted to an
 * executor or handler and performed later. The constructors only store values; run casts the
 * stored objects to the types its case needs and makes one static call, or adds a view to a
 * window. A mismatch between case number and stored types surfaces only when run executes, as a
 * ClassCastException. Cases 14 and 15 attach a view to a WindowManager and log failures instead of
 * throwing.
 */
package calbetec;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.syledor.callerid.extensions.LogXKt;

import java.util.List;
import java.util.concurrent.Executor;

public final class DeferredCallRunnable implements Runnable {
    /**
     * Picks the branch in run; any value not listed there, including 0 and 1, takes the default
     * branch.
     */
    public final int caseId;
    public final Object second;
    public final Object first;
    public final Object third;


    /**
     * Arguments are stored in first, second, third order, and each case reads them back in the
     * positions its casts expect.
     */
    public DeferredCallRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the case at 3 and stores the view in third and the list in second, the same slots case
     * 3 reads them from.
     */
    public DeferredCallRunnable(com.applovin.impl.f4 f4Var, View view, List list) {
        this.caseId = 3;
        this.first = f4Var;
        this.third = view;
        this.second = list;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 2:
                com.applovin.impl.f4.OooO0Oo((com.applovin.impl.f4) this.first, (String) this.second, (Runnable) this.third);
                return;
            case 3:
                com.applovin.impl.f4.OooO0o((com.applovin.impl.f4) this.first, (View) this.third, (List) this.second);
                return;
            case 4:
                com.applovin.impl.mediation.h.OooOOOO((com.applovin.impl.mediation.h) this.first, (String) this.second, (Runnable) this.third);
                return;
            case 5:
                com.applovin.impl.mediation.h.OooO0OO((com.applovin.impl.mediation.h) this.first, (com.applovin.impl.y2) this.second, (Runnable) this.third);
                return;
            case 6:
                com.applovin.impl.k7.OooO00o((com.applovin.impl.sdk.k) this.first, (String) this.second, (com.applovin.impl.sdk.ad.b) this.third);
                return;
            case 7:
                com.applovin.impl.l8.OooO00o((com.applovin.impl.l8) this.first, (com.applovin.impl.sdk.network.e) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 8:
                // The third value is passed on without a cast, so any object type is accepted
                // here.
                com.applovin.impl.sdk.n.OooO00o((com.applovin.impl.sdk.n) this.first, (Long) this.second, this.third);
                return;
            case 9:
                com.applovin.impl.o8.OooO00o((WebView) this.first, (String) this.second, (com.applovin.impl.s4) this.third);
                return;
            case 10:
                com.applovin.impl.p5.OooO0O0((com.applovin.impl.p5) this.first, (com.applovin.impl.d5) this.second, (com.applovin.impl.c5.a) this.third);
                return;
            case 11:
                com.applovin.impl.s4.OooO0Oo((com.applovin.impl.s4) this.first, (Executor) this.second, (com.applovin.impl.s4.b) this.third);
                return;
            case 12:
                com.applovin.impl.t2.OooOoo((MaxAdReviewListener) this.first, (String) this.second, (MaxAd) this.third);
                return;
            case 13:
                com.applovin.impl.w1.OooO0o0((com.applovin.impl.w1) this.first, (com.applovin.impl.b) this.second, (com.applovin.impl.s4) this.third);
                return;
            case 14:
                // Cases 14 and 15 differ only in the view type added; both keep the overlay
                // failure from escaping run.
                WindowManager windowManager = (WindowManager) this.first;
                FloatingMessageView floatingMessageView = (FloatingMessageView) this.second;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.third;
                try {
                    windowManager.addView(floatingMessageView, layoutParams);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    LogXKt.logDebug("Unable to add overlay view: " + e);
                    return;
                } catch (Exception e) {
                    LogXKt.logDebug("Unable to add overlay view catch: " + e);
                    return;
                }
            case 15:
                WindowManager windowManager2 = (WindowManager) this.first;
                OverlayView overlayView = (OverlayView) this.second;
                WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) this.third;
                try {
                    windowManager2.addView(overlayView, layoutParams2);
                    return;
                } catch (WindowManager.BadTokenException e2) {
                    LogXKt.logDebug("Unable to add overlay view: " + e2);
                    return;
                } catch (Exception e2) {
                    LogXKt.logDebug("Unable to add overlay view catch: " + e2);
                    return;
                }
            default:
                // Reached by every case number without its own branch, so a wrong number ends up
                // here and fails on the casts.
                com.applovin.impl.z0.OooO0O0((com.applovin.impl.z0) this.first, (com.applovin.impl.v0) this.second, (Activity) this.third);
        }
    }
}
