/*
 * Gives the receivers two helpers: entryPoint reads the app component's MessagingEntryPointSms,
 * and run subscribes a receiver's work and closes its held broadcast. Each receiver first calls
 * entryPoint and returns on null, then calls goAsync and run as its last step.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.content.BroadcastReceiver
import android.content.Context
import com.dalrira.textmessages.data.di_sms.MessagingEntryPointSms
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * What the receivers of this package share: their interactors come from the app component's entry
 * points (a receiver is made by the system, so the component can't hand them to its constructor),
 * and their work runs off the main thread while the broadcast is held open.
 */
internal object ReceiverWorkSms {

    /** The app component's [MessagingEntryPointSms]; null (logged) when the application offers none. */
    @JvmStatic
    fun entryPoint(context: Context): MessagingEntryPointSms? =
        try {
            // A RuntimeException from this lookup becomes null, so the calling receiver ends
            // quietly instead of crashing.
            EntryPointAccessors.fromApplication(context, MessagingEntryPointSms::class.java)
        } catch (e: RuntimeException) {
            Timber.w(e, "no MessagingEntryPointSms in the application")
            null
        }

    /**
     * Runs [work] on the io scheduler, then finishes the broadcast [pending] (null when the receiver
     * was called directly) whether the work completed or failed; a failure is logged.
     */
    @JvmStatic
    fun run(pending: BroadcastReceiver.PendingResult?, work: Flowable<*>) {
        // subscribeOn moves the whole chain onto io, including the bodies of fromCallable and
        // defer. doFinally runs once after completion, error or disposal, so the broadcast is
        // always finished. The error consumer logs the failure, so it never reaches RxJava's
        // global error handler.
        work.subscribeOn(Schedulers.io())
            .doFinally { pending?.finish() }
            .subscribe({ }, { error -> Timber.w(error) })
    }
}
