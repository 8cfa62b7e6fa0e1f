package com.dalrira.textmessages.data.receiver_sms

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import calbetec.cA
import calbetec.ea
import calbetec.oO0oOo0

/**
 * Handles received MMS.
 * */

class MmsReceivedReceiverSms : com.klinker.android.send_message_sms.MmsReceivedReceiverSms() {

    private lateinit var domainEntryPoint: DomainEntryPointSms


    override fun onMessageReceived(messageUri: Uri?) {
        // A null URI is dropped without logging.
        messageUri ?: return

        val coroutineScope = CoroutineScope(Dispatchers.IO + ea.OooOOo0)
        coroutineScope.launch {
            try {
                domainEntryPoint.receiveMmsSms.execute(messageUri)
            } catch (e: Exception) {
                cA.OooO00o.OooO0Oo(e, "MMS receive failed")
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Assigned before super.onReceive so it is set for any onMessageReceived call made from
        // there; reading the lateinit unset would throw.
        domainEntryPoint = oO0oOo0.OooOOOo(context.applicationContext, DomainEntryPointSms::class.java)
        super.onReceive(context, intent)
    }
}
