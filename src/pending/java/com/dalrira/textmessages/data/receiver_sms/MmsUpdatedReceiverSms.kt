package com.dalrira.textmessages.data.receiver_sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import calbetec.AdRegistry
import calbetec.ApplicationAccessor
import calbetec.ContextHolder
import calbetec.DispatcherHolder

class MmsUpdatedReceiverSms : BroadcastReceiver() {

    companion object {
        const val URISms = "uri"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val appContext = context.applicationContext
        val entryPoint = ApplicationAccessor.getEntryPoint(appContext, DomainEntryPointSms::class.java)
        val uriString = intent.getStringExtra(URISms) ?: return
        val pendingResult = goAsync()

        CoroutineScope(ContextHolder.baseContext + asCoroutineContext("MmsUpdatedReceiver")).launch {
            try {
                entryPoint.syncMessageSms.execute(Uri.parse(uriString))
            } catch (exception: Exception) {
                AdRegistry.instance.logError(exception, "MmsUpdatedReceiver sync failed")
            } finally {
                pendingResult.finish()
            }
        }
    }
}

private fun asCoroutineContext(name: String): CoroutineContext = CoroutineName(name) + DispatcherHolder.ioDispatcher
