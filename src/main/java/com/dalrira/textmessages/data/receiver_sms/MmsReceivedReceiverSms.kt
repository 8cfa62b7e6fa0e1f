/*
 * Hands the URI of an MMS the library has already stored to the receive use case on a background
 * coroutine. Download errors are only logged, and the entry point is looked up again on each
 * delivery.
 */
package com.dalrira.textmessages.data.receiver_sms

import timber.log.Timber
import kotlinx.coroutines.SupervisorJob

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints

/**
 * Handles received MMS.
 * */

class MmsReceivedReceiverSms : com.klinker.android.send_message.MmsReceivedReceiver() {

    private lateinit var domainEntryPoint: DomainEntryPointSms


    override fun onMessageReceived(context: Context, messageUri: Uri?) {
        // With a null URI there is nothing to process, so the method returns before any lookup or
        // coroutine starts.
        messageUri ?: return
        domainEntryPoint = EntryPoints.get(context.applicationContext, DomainEntryPointSms::class.java)

        // SupervisorJob keeps one failed child from cancelling the scope; the catch below also
        // logs failures.
        val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        coroutineScope.launch {
            try {
                domainEntryPoint.receiveMmsSms.execute(messageUri)
            } catch (e: Exception) {
                Timber.e(e, "MMS receive failed")
            }
        }
    }

    // android-smsmms 5.2.6: onReceive is final there (the entry point is set in onMessageReceived); a failed download is only logged
    override fun onError(context: Context, error: String) {
        Timber.w("MMS download failed: %s", error)
    }
}
