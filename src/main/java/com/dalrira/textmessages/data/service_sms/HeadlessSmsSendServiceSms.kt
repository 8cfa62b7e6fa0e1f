/*
 * Each start request is handled on its own. onStartCommand checks the action, builds the send
 * parameters with paramsOf and recipientsOf, and fetches the sender from the application's Hilt
 * entry point on first use. It then runs the send on the io scheduler and stops the service for
 * that start id once the send ends, with or without an error. A request that cannot be used stops
 * at once, and the service is not restarted after the system kills it.
 */
package com.dalrira.textmessages.data.service_sms

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.dalrira.textmessages.data.di_sms.MessagingEntryPointSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The "respond via message" service of the default SMS app (TelephonyManager.ACTION_RESPOND_VIA_MESSAGE,
 * e.g. the quick answers to a declined call): the text of Intent.EXTRA_TEXT goes to the recipients of
 * the sms:/smsto:/mms:/mmsto: uri through [SendMessageSms], without a screen.
 */
class HeadlessSmsSendServiceSms : Service() {

    /** MessagingEntryPointSms.sendMessageSms of the app component, read at the first request unless set before. */
    lateinit var sendMessage: SendMessageSms

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, any other action or unusable extras give null params, so the request ends
        // without a send.
        val params = intent?.takeIf { it.action == TelephonyManager.ACTION_RESPOND_VIA_MESSAGE }?.let { paramsOf(it) }
        if (params == null || !inject()) {
            // stopSelf(startId) stops the service only when no later start has arrived, so a send
            // still running for a newer request keeps the service alive.
            stopSelf(startId)
            return START_NOT_STICKY
        }
        sendMessage.buildObservable(params)
            .subscribeOn(Schedulers.io())
            .doFinally { stopSelf(startId) }
            .subscribe({ }, { error -> Timber.w(error) })
        return START_NOT_STICKY
    }

    private fun inject(): Boolean {
        // The sender is fetched once per service instance; a value set beforehand is kept.
        if (::sendMessage.isInitialized) return true
        return try {
            sendMessage = EntryPointAccessors.fromApplication(this, MessagingEntryPointSms::class.java).sendMessageSms
            true
        } catch (e: RuntimeException) {
            Timber.w(e, "no MessagingEntryPointSms in the application")
            false
        }
    }

    companion object {

        /** What to send: null without a recipient or without text. */
        @JvmStatic
        fun paramsOf(intent: Intent): SendMessageSms.Params? {
            val body = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()?.takeIf { it.isNotBlank() } ?: return null
            // For smsto:555-1234;555-9876?body=hi, recipientsOf gives 555-1234 and 555-9876; an
            // uri with no address left gives an empty list and null here.
            val addresses = recipientsOf(intent.data ?: return null)
            if (addresses.isEmpty()) return null
            // Without the extra, the subscription id is -1.
            val subId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1)
            return SendMessageSms.Params(subId, 0L, addresses, body)
        }

        /** The recipients of an sms:/smsto:/mms:/mmsto: uri, separated by ',' or ';', without a "?body=" part. */
        @JvmStatic
        fun recipientsOf(uri: Uri): List<String> =
            (uri.schemeSpecificPart ?: "").substringBefore('?')
                .split(',', ';')
                .map { address -> address.trim() }
                .filter { address -> address.isNotEmpty() }
    }
}
