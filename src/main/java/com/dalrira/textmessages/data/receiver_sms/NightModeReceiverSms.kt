/*
 * Applies the current theme through the night-mode manager when the broadcast fires. The work runs
 * on an IO coroutine, and the goAsync result is finished afterwards.
 */
package com.dalrira.textmessages.data.receiver_sms

import kotlinx.coroutines.Dispatchers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.data.di_sms.DataEntryPointSms
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class NightModeReceiverSms : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(appContext, DataEntryPointSms::class.java)
        val pendingResult = goAsync()

        val SCOPE = CoroutineScope(
            Dispatchers.IO +
                    asCoroutineContext("NightModeReceiver")
        )
        SCOPE.launch {
            try {
                // There is no catch here, so an exception escapes the coroutine, but the finally
                // block still finishes the pending result first.
                entryPoint.nightModeManagerSms.updateCurrentTheme(2)
            } finally {
                pendingResult.finish()
            }
        }
    }
}

private fun asCoroutineContext(name: String): CoroutineContext = CoroutineName(name) + Dispatchers.IO
