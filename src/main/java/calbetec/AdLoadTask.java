/*
 * Defers one of two ad-loading calls as a Runnable, either loading a native ad into an exit dialog
 * or handing an ad spec to the mediation service. Each constructor fixes kind and stores its
 * arguments in shared generic fields, and run casts them back according to kind.
 */
package calbetec;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalrira.textmessages.smsapp.Ads.Dialog_sms.ExitDialogWithAdSms;


public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Typed as KeyEvent.Callback because Activity implements that interface; both constructors
     * store an Activity here, and run casts it back.
     */
    public final KeyEvent.Callback view;
    public final Object layout;
    public final Object extra;
    public final Object helper;

    /**
     * Sets kind 1. In this mode layout holds the mediation handler, extra the ad spec and helper
     * the listener, so the field names do not describe their contents.
     */
    public AdLoadTask(MediationServiceImpl impl, com.applovin.impl.c3 adSpec, com.applovin.impl.mediation.h handler, Activity activity, com.applovin.impl.mediation.ads.a.a_2 listener) {
        this.kind = 1;
        this.owner = impl;
        this.extra = adSpec;
        this.layout = handler;
        this.view = activity;
        this.helper = listener;
    }

    /**
     * Sets kind 0 and keeps the dialog, its activity, the ad type string, the container layout and
     * the shimmer placeholder for the later call.
     */
    public AdLoadTask(ExitDialogWithAdSms dialog, Activity activity, String adType, FrameLayout layout, ShimmerFrameLayout shimmerLayout) {
        this.kind = 0;
        this.owner = dialog;
        this.view = activity;
        this.extra = adType;
        this.layout = layout;
        this.helper = shimmerLayout;
    }

    // Runs the deferred call chosen by the constructor that set kind.
    @Override
    public final void run() {
        // kind is final and only the constructors set it, to 0 or 1, so the switch needs no
        // default branch.
        switch (kind) {
            case 0: {
                ((ExitDialogWithAdSms) owner).googleNativeAd((Activity) view, (String) extra, (FrameLayout) layout, (ShimmerFrameLayout) helper);
                return;
            }
            case 1: {
                MediationServiceImpl.OooO0o0((MediationServiceImpl) owner, (com.applovin.impl.c3) extra, (com.applovin.impl.mediation.h) layout, (Activity) view, (com.applovin.impl.mediation.ads.a.a_2) helper);
                return;
            }
        }
    }
}
