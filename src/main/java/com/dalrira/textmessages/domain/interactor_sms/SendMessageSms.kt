/*
 * Sends one message through a chain that cleans the addresses, sends via SendMessageFunction, and
 * then, for a known thread, updates and unarchives it before emitting UpdateBadgeSms's stream. The
 * companion's sendToAddresses takes the interactor, the params and the cleaned addresses, and
 * returns the thread id it used.
 */
package com.dalrira.textmessages.domain.interactor_sms

import calbetec.SendMessageFunction
import com.dalrira.textmessages.domain.model_sms.Attachment
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/**
 * Sends a message to the addresses, in the thread [Params.threadId] (0: the thread of exactly those
 * addresses, made when there is none), after [Params.delay] ms; the thread leaves the archive and is
 * brought up to date, and the badge refreshed. Nothing is sent without an address.
 */
class SendMessageSms(
    private val conversationRepo: ConversationRepositorySms,
    private val messageRepo: MessageRepositorySms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<SendMessageSms.Params>() {

    data class Params(
        val subId: Int,
        val threadId: Long,
        val addresses: List<String?>,
        val body: String,
        val attachments: List<Attachment> = emptyList(),
        val delay: Int = 0
    )

    /**
     * For example, addresses [null, " ", "x"] become ["x"]. All-null or all-blank addresses leave
     * an empty list, which the next filter drops, so nothing is sent and the stream completes
     * empty.
     */
    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params.addresses.filterNotNull().filter { it.isNotBlank() })
            .filter { addresses -> addresses.isNotEmpty() }
            .map { addresses -> SendMessageFunction(this, params).invoke(addresses) as Long }
            .filter { threadId -> threadId != 0L }
            .doOnNext { threadId ->
                conversationRepo.updateConversations(threadId)
                // The thread is updated before it is unarchived, and the badge stream is
                // subscribed after both.
                conversationRepo.markUnarchived(threadId)
            }
            .flatMap { updateBadge.buildObservable(Unit) }

    companion object {
        /** Sends to [addresses] in the params' thread (0: the thread of exactly those addresses); the thread's id. */
        @JvmStatic
        fun sendToAddresses(interactor: SendMessageSms, params: Params, addresses: List<String>): Long {
            // A non-zero thread id is used as is. With 0, the thread is looked up or made from the
            // addresses, and a null result falls back to 0. The send still happens with that 0,
            // and the outer filter then skips the thread update and badge.
            val threadId = params.threadId.takeIf { it != 0L }
                ?: interactor.conversationRepo.getOrCreateConversation(addresses)?.id
                ?: 0L
            interactor.messageRepo.sendMessage(params.subId, threadId, addresses, params.body, params.attachments, params.delay)
            return threadId
        }
    }
}
