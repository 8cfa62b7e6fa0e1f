/*
 * Records a finished native ad load. It stores the ad and sets the loaded flags in the shared
 * AdsState statics, then notifies every registered caller-ads listener with the ad. It ends by
 * logging a debug line with the ad id held in target and an analytics event whose suffix depends
 * on flag.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.view.View;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.syledor.callerid.ads.helpers.CallerIdAds;
import com.syledor.callerid.extensions.LogXKt;

import java.util.ArrayList;
import java.util.Map;

public final class AdLoadAdapter implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;
    public final int flag;


    /**
     * The argument order differs from the field order: flag, then kind, then target. target must
     * be a String ad id, because onNativeAdLoaded casts it.
     */
    public AdLoadAdapter(int flag, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }


    public void onNativeAdLoaded(NativeAd ad) {
        String adId = (String) this.target;
        int adType = this.flag;
        Intrinsics.checkNotNullParameter(ad, "ad");
        // AdsState is updated before any listener runs, so a listener that reads it already sees
        // the new ad and the loaded state.
        AdsState.isLoading = false;
        AdsState.isLoaded = true;
        AdsState.nativeAd = ad;
        ArrayList listeners = AdsState.listeners;
        Iterable snapshot;
        // Copy the listeners under lock, then notify outside of it.
        synchronized (listeners) {
            snapshot = CollectionsKt.toList(listeners);
        }
        // The loop walks the copy, so listeners added or removed during notification do not change
        // this pass.
        for (CallerIdAds.CallerAdsListener listener : (Iterable<CallerIdAds.CallerAdsListener>) snapshot) {
            listener.cAdsLoadedNative(ad);
        }
        LogXKt.logDebug("callerAds::glNativeAds::adLoaded - id: " + adId);
        StringBuilder sb = new StringBuilder("Loaded_OGCallerAds_");
        // Example: flag 1 logs Loaded_OGCallerAds_N, and any other value, such as 0 or 2, logs
        // Loaded_OGCallerAds_NB.
        if (adType == 1) {
            sb.append("N");
        } else {
            sb.append("NB");
        }
        LogXKt.logEventE(sb.toString());
    }


}
