/*
 * Watches for Home and Recents presses by registering a receiver for the system's close-dialogs
 * broadcast and passing its reason on to the current listener. The receiver field shows whether
 * watching is on, and startWatching and stopWatching switch it. The listener can be swapped at any
 * time, because it is read at each broadcast.
 */
package com.syledor.callerid.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Tells a screen when the user presses Home or Recents, which the system announces with
 * ACTION_CLOSE_SYSTEM_DIALOGS and a "reason" extra ("homekey", "recentapps"). Watching lasts from
 * startWatching to stopWatching.
 */
class HomeKeyWatcher(private val context: Context) {

    interface OnHomeAndRecentsListener {
        fun onHomePressed()
        fun onRecentsPressed()
    }

    private var listener: OnHomeAndRecentsListener? = null
    private var receiver: BroadcastReceiver? = null

    fun setListener(listener: OnHomeAndRecentsListener?) {
        this.listener = listener
    }

    /** Registers once; a second call while watching changes nothing. */
    fun startWatching() {
        if (receiver != null) return
        val watcher = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Ignores anything that is not the close-dialogs action.
                if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
                // Other reasons, or a missing one, are ignored.
                when (intent.getStringExtra(EXTRA_REASON)) {
                    REASON_HOME_KEY -> listener?.onHomePressed()
                    REASON_RECENT_APPS -> listener?.onRecentsPressed()
                }
            }
        }
        ContextCompat.registerReceiver(
            context,
            watcher,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
            ContextCompat.RECEIVER_EXPORTED
        )
        receiver = watcher
    }

    fun stopWatching() {
        val watcher = receiver ?: return
        // The field is cleared before unregistering, so even a failed unregister lets
        // startWatching register afresh.
        receiver = null
        try {
            // Unregisters from the same context that registered, the one passed to the
            // constructor.
            context.unregisterReceiver(watcher)
        } catch (_: IllegalArgumentException) {
            // Already unregistered.
        }
    }

    private companion object {
        const val EXTRA_REASON = "reason"
        const val REASON_HOME_KEY = "homekey"
        const val REASON_RECENT_APPS = "recentapps"
    }
}
