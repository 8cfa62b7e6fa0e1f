/*
 * Packs one deferred call into a Runnable: a constructor records a case number and up to six
 * arguments in generic Object fields, and run later casts them back and passes them to one of four
 * static methods of the ad mediation library, picked by that number. Each dedicated constructor
 * puts its arguments into the slots that its case in run reads back, so what a field holds depends
 * on caseId. Case 0 and the default case have no dedicated constructor and are reached through the
 * general seven-argument one.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public final class AdTaskRunnable2 implements Runnable {

    /**
     * Selects the branch of run; 0, 1 and 2 have their own branches and every other value falls to
     * the default branch.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object activityref;
    public final Object adtask3;
    public final Object extra;

    /**
     * Fixes caseId at 1; the activity goes into activityref while the parameters and callback go
     * into adtask3 and extra, which is the order case 1 reads them in.
     */
    public AdTaskRunnable2(MediationServiceImpl mediationServiceImpl, com.applovin.impl.s4 adRequest, com.applovin.impl.mediation.h adapter, MaxAdapterParametersImpl maxAdapterParametersImpl, com.applovin.impl.d5 callback, Activity activity) {
        this.caseId = 1;
        this.primary = mediationServiceImpl;
        this.secondary = adRequest;
        this.tertiary = adapter;
        this.adtask3 = maxAdapterParametersImpl;
        this.extra = callback;
        this.activityref = activity;
    }

    /**
     * Takes any caseId; the objects must have the types that the chosen case casts to, otherwise
     * run fails with a ClassCastException rather than this constructor.
     */
    public AdTaskRunnable2(Object obj, Object obj2, Object obj3, Activity activity, Object obj4, Object obj5, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.activityref = activity;
        this.adtask3 = obj4;
        this.extra = obj5;
    }

    /**
     * Fixes caseId at 2; the ad format goes into primary and the four strings into secondary,
     * tertiary, activityref and extra, so activityref holds a String here.
     */
    public AdTaskRunnable2(String str, String str2, MaxAdFormat maxAdFormat, String str3, com.applovin.impl.sdk.k sdk, String str4) {
        this.caseId = 2;
        this.secondary = str;
        this.tertiary = str2;
        this.primary = maxAdFormat;
        this.activityref = str3;
        this.adtask3 = sdk;
        this.extra = str4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Casts happen only here, when the task runs, so a wrongly typed field is noticed at
        // execution time on whatever thread runs this task.
        switch (this.caseId) {
            case 0:
                MaxFullscreenAdImpl.OooO0o((MaxFullscreenAdImpl) this.primary, (String) this.secondary, (String) this.tertiary, (Activity) this.activityref, (ViewGroup) this.adtask3, (Lifecycle) this.extra);
                break;
            case 1:
                MediationServiceImpl.OooO0oO((MediationServiceImpl) this.primary, (com.applovin.impl.s4) this.secondary, (com.applovin.impl.mediation.h) this.tertiary, (MaxAdapterParametersImpl) this.adtask3, (com.applovin.impl.d5) this.extra, (Activity) this.activityref);
                break;
            case 2:
                com.applovin.impl.mediation.ads.a.OooO00o((String) this.secondary, (String) this.tertiary, (MaxAdFormat) this.primary, (String) this.activityref, (com.applovin.impl.sdk.k) this.adtask3, (String) this.extra);
                break;
            // Reached for any caseId other than 0, 1 or 2, for example 3 or -1, and reads primary
            // as the adapter and secondary as the signal provider.
            default:
                com.applovin.impl.mediation.h.OooO0Oo((com.applovin.impl.mediation.h) this.primary, (MaxSignalProvider) this.secondary, (MaxAdapterSignalCollectionParameters) this.tertiary, (Activity) this.activityref, (com.applovin.impl.d5) this.adtask3, (com.applovin.impl.s4) this.extra);
                break;
        }
    }
}
