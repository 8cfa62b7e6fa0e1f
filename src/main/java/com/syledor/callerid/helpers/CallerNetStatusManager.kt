/*
 * Keeps a connectivity flag in a StateFlow. initialize seeds the flag and registers a
 * default-network callback that updates it. isConnected reads the flag, polling
 * ConnectivityManager directly while no callback is registered.
 */
package com.syledor.callerid.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Caller-ID module: whether the device is online, for the caller ads. Written from its callers:
 * [isConnected] (CallerIdActivity, ViewOverlayUtils) and [connectionState] (CallerIdActivityCollector
 * reloads the ads when it turns true). [initialize] registers a network callback once (the caller-ID
 * service calls it); before that [isConnected] answers from the last known state (offline).
 */
object CallerNetStatusManager {
    private val state = MutableStateFlow(false)
    private var connectivity: ConnectivityManager? = null
    private var registered = false

    @JvmStatic
    val connectionState: StateFlow<Boolean> = state

    @JvmStatic
    fun initialize(context: Context) {
        // registered turns true only after registration succeeds, so a failed attempt is tried
        // again on the next initialize.
        if (registered) return
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        connectivity = manager
        // The state is seeded before the callback is registered, so readers get a real value
        // straight away.
        state.value = currentlyConnected(manager)
        try {
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    state.value = true
                }

                override fun onLost(network: Network) {
                    // Losing one network triggers a recheck of the active one instead of assuming
                    // offline, since another network may already carry traffic.
                    state.value = currentlyConnected(manager)
                }
            })
            registered = true
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun isConnected(): Boolean {
        // Before initialize has stored a manager, this returns the last state, which starts as
        // false.
        val manager = connectivity ?: return state.value
        if (!registered) state.value = currentlyConnected(manager)
        return state.value
    }

    private fun currentlyConnected(manager: ConnectivityManager): Boolean = try {
        val network = manager.activeNetwork
        val caps = network?.let { manager.getNetworkCapabilities(it) }
        // A missing network or missing capabilities compare as null, which gives false.
        caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    } catch (_: Exception) {
        false
    }
}
