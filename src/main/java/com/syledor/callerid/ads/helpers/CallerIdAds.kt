/*
 * Declares the single callback interface through which caller-ID ad loading reports native ad,
 * banner, failure and impression events; the object itself holds no state.
 */
package com.syledor.callerid.ads.helpers

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Caller-ID module: the caller ads' callbacks. Written from its callers: CallerIdActivity implements
 * [CallerAdsListener]; AdsState keeps the listeners and AdLoadAdapter / AdsState report a loaded
 * native ad, a loaded banner, a failure (no fill) or an impression to each.
 */
object CallerIdAds {
    interface CallerAdsListener {
        fun cAdsLoadedNative(nativeAd: NativeAd)
        fun cAdsLoadedBanner(adView: AdView)
        fun cAdsFailedToLoad()
        fun cAdsImpression()
    }
}
