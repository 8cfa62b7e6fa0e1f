/*
 * Tracks, once per process, whether the Mobile Ads SDK has finished starting, in a StateFlow that
 * screens can observe or poll. Both the host's own init callback and initialize feed
 * updateAdsManager, which is the only place the flag changes.
 */
package com.syledor.callerid.helpers

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the Mobile Ads SDK has started, for the caller-ID screens' ads. The host app reports the SDK's start through
 * [updateAdsManager] (its init listener); a caller-ID screen that finds it not started calls [initialize], which starts
 * the SDK itself and reports the same way. [isReady] turns true once, at the first report.
 */
object CallerAdsManager {
    /**
     * Starts false and is only ever set to true; nothing resets it.
     */
    private val ready = MutableStateFlow(false)

    /** True once the SDK has reported its start. */
    @JvmStatic
    val isReady: StateFlow<Boolean> = ready

    /** The adapters' states as the SDK reported them (empty until then). */
    @Volatile
    @JvmStatic
    var adapterStatusMap: Map<String, AdapterStatus> = emptyMap()
        private set

    @JvmStatic
    fun isInitialized(): Boolean = ready.value

    /** Starts the SDK unless it has already reported its start. */
    @JvmStatic
    fun initialize(context: Context) {
        if (isInitialized()) return
        // The application context goes to the SDK and into the callback, so neither keeps an
        // activity alive.
        val appContext = context.applicationContext
        MobileAds.initialize(appContext) { status -> updateAdsManager(appContext, status) }
    }

    /** The SDK's start report: keeps the adapters' states and marks the ads ready. */
    @JvmStatic
    fun updateAdsManager(context: Context, initializationStatus: InitializationStatus) {
        // The map is stored before ready turns true, so a reader that sees true also finds the
        // adapters' states.
        adapterStatusMap = initializationStatus.adapterStatusMap
        ready.value = true
    }
}
