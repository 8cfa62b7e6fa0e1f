/*
 * Handles the block action of a notification as one background run. onReceive checks the thread id
 * and fills the four lateinit fields from the app component unless they were set before. It then
 * builds one Flowable: look up the conversation's addresses, block them with the client, then run
 * MarkBlockedSms with the blocking manager stored in the preferences. ReceiverWorkSms.run
 * subscribes the Flowable on the io scheduler and finishes the held broadcast when it ends.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.data.blocking_sms.BlockingClient
import com.dalrira.textmessages.domain.interactor_sms.MarkBlockedSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import io.reactivex.Flowable
import timber.log.Timber

/**
 * The "block" button of a message notification (extra "threadId"): the conversation's addresses go to
 * the blocking client in use, and the conversation is marked blocked by that client (and read, which
 * removes the notification).
 */
class BlockThreadReceiverSms : BroadcastReceiver() {

    /** MessagingEntryPointSms.conversationRepositorySms of the app component, read at the first broadcast unless set before. */
    lateinit var conversationRepo: ConversationRepositorySms

    /** MessagingEntryPointSms.blockingManagerSms of the app component, read at the first broadcast unless set before. */
    lateinit var blockingClient: BlockingClient

    /** MessagingEntryPointSms.markBlockedSms of the app component, read at the first broadcast unless set before. */
    lateinit var markBlocked: MarkBlockedSms

    /** MessagingEntryPointSms.preferencesSms of the app component, read at the first broadcast unless set before. */
    lateinit var prefs: Preferences

    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra("threadId", -1L)
        // A missing extra gives -1, so any id of 0 or below ends the broadcast before anything is
        // looked up.
        if (threadId <= 0L) return
        // The four fields are always set together, so one unset field is enough to read all four
        // again; with no entry point the broadcast ends with nothing done.
        if (!::conversationRepo.isInitialized || !::markBlocked.isInitialized ||
            !::blockingClient.isInitialized || !::prefs.isInitialized
        ) {
            val entryPoint = ReceiverWorkSms.entryPoint(context) ?: return
            conversationRepo = entryPoint.conversationRepositorySms
            markBlocked = entryPoint.markBlockedSms
            blockingClient = entryPoint.blockingManagerSms
            prefs = entryPoint.preferencesSms
        }

        // fromCallable puts the repository lookup on the io scheduler that run subscribes on, so
        // it stays off the main thread. The concatMap steps run in order: marking starts only when
        // block completes, because andThen re-emits the addresses only then, and a block error
        // ends the run before any mark.
        val work = Flowable.fromCallable {
            // A conversation that is not found, or one with no recipients, gives an empty list,
            // which the filter drops, so nothing is blocked or marked.
            conversationRepo.getConversationSms(threadId)?.recipients?.map { recipient -> recipient.address }.orEmpty()
        }
            .filter { addresses -> addresses.isNotEmpty() }
            .concatMap { addresses -> blockingClient.block(addresses).andThen(Flowable.just(addresses)) }
            .concatMap {
                // The params are the one thread, the blocking manager chosen in the preferences at
                // the moment of the run, and null as the last argument.
                markBlocked.buildObservable(MarkBlockedSms.Params(listOf(threadId), prefs.blockingManagerSms.get(), null))
            }
            .map { result -> onBlockResult(result) }
        // goAsync keeps the broadcast alive after onReceive returns; run finishes it whether the
        // work completes or fails.
        ReceiverWorkSms.run(goAsync(), work)
    }

    companion object {

        /** The items of a block run are not used. */
        @JvmStatic
        fun onBlockResult(result: Any?): Any = Unit

        /** A failed block leaves the conversation as it was; the error is passed on as the run's end. */
        @JvmStatic
        fun onBlockError(error: Throwable): Any {
            Timber.w(error, "block failed")
            return Unit
        }

        @JvmStatic
        fun finishPendingResult(pendingResult: PendingResult) {
            pendingResult.finish()
        }

        @JvmStatic
        fun dispatchToCallback(callback: Function1<Any?, *>, item: Any?) {
            callback(item)
        }

        @JvmStatic
        fun relayToCallback(callback: Function1<Any?, *>, item: Any?) {
            callback(item)
        }
    }
}
