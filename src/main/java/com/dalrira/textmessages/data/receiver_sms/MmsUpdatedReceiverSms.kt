/*
 * Resyncs one MMS message when a broadcast carries its URI under the URISms key. The domain sync
 * use case runs on an IO coroutine, and goAsync holds the broadcast open until the sync finishes
 * or fails.
 */
package com.dalrira.textmessages.data.receiver_sms

import kotlinx.coroutines.Dispatchers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.EntryPointAccessors

class MmsUpdatedReceiverSms : BroadcastReceiver() {

    companion object {
        const val URISms = "uri"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(appContext, DomainEntryPointSms::class.java)
        // Without the extra the receiver returns before goAsync, so nothing is left pending.
        val uriString = intent.getStringExtra(URISms) ?: return
        val pendingResult = goAsync()

        CoroutineScope(Dispatchers.IO + asCoroutineContext("MmsUpdatedReceiver")).launch {
            try {
                entryPoint.syncMessageSms.execute(Uri.parse(uriString))
            } catch (exception: Exception) {
                Timber.e(exception, "MmsUpdatedReceiver sync failed")
            } finally {
                pendingResult.finish()
            }
        }
    }
}

/**
 * Private to this file, so the same-named helpers in sibling files do not clash. Adding
 * Dispatchers.IO here repeats the dispatcher the callers already supply.
 */
private fun asCoroutineContext(name: String): CoroutineContext = CoroutineName(name) + Dispatchers.IO
