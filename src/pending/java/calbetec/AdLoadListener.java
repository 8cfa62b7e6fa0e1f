/*
 * Joins two unrelated callbacks in one object, a native-ad load listener and a task success
 * listener. Each callback passes the shared target plus its own argument to a separate static
 * handler.
 */
package calbetec;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AdsLoadedSms;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

public final class AdLoadListener implements NativeAd.OnNativeAdLoadedListener, OnSuccessListener {
    /**
     * The same target reaches both handlers, so whichever callback fires acts on this one object.
     */
    public final ResultHandler target;

    public AdLoadListener(ResultHandler target) {
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdsLoadedSms.onNativeAdLoaded(this.target, nativeAd);
    }

    @Override
    public void onSuccess(Object obj) {
        AndroidAppSetIdDataSource.OooO00o(this.target, obj);
    }
}
