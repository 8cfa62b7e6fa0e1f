/*
 * The ids become a LongArray for the repository's varargs, then pass three doOnNext steps in order
 * and a final flatMap into a returned stream, so the run waits for that stream. Every step uses
 * the one threadId of Params, so only that thread's snippet and notification change.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import calbetec.DeleteMessagesAction
import calbetec.DeleteMessagesWithParamsAction
import io.reactivex.Flowable

/**
 * Deletes messages of one thread, brings the thread's date and snippet up to date (a thread left
 * empty goes), removes the thread's notification, which may show them, and refreshes the badge.
 */
class DeleteMessagesSms(
    private val conversationRepo: ConversationRepositorySms,
    private val messageRepo: MessageRepositorySms,
    private val notificationManager: NotificationManagerSms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<DeleteMessagesSms.Params>() {

    /**
     * messageIds are expected to lie in thread threadId, since no other thread is brought up to
     * date.
     */
    data class Params(val messageIds: List<Long>, val threadId: Long)

    /** Each step is one of the first commit's lambda classes (DeleteMessagesAction, DeleteMessagesWithParamsAction). */
    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params.messageIds.toLongArray())
            .doOnNext { DeleteMessagesAction(this, 0).invoke(it) }
            .doOnNext { DeleteMessagesWithParamsAction(this, params, 0).invoke(it) }
            .doOnNext { DeleteMessagesWithParamsAction(this, params, 1).invoke(it) }
            .flatMap { DeleteMessagesAction(this, 1).invoke(it) as Flowable<*> }

    companion object {
        @JvmStatic
        fun deleteMessageIds(interactor: DeleteMessagesSms, messageIds: LongArray): Any {
            interactor.messageRepo.deleteMessages(*messageIds)
            return Unit
        }

        /** The thread's date and snippet follow what is left; a thread left empty goes. */
        @JvmStatic
        fun deleteMessagesInThread(interactor: DeleteMessagesSms, params: Params, messageIds: LongArray): Any {
            interactor.conversationRepo.updateConversations(params.threadId)
            return Unit
        }

        @JvmStatic
        fun updateThreadAfterDeletion(interactor: DeleteMessagesSms, params: Params, messageIds: LongArray): Any {
            // The whole thread notification is cancelled, whatever messages it showed; the
            // messageIds argument is not read.
            interactor.notificationManager.cancelNotificationSms(params.threadId)
            return Unit
        }

        /**
         * The ids are ignored: the badge use case runs with Unit.
         */
        @JvmStatic
        fun updateAfterMessageDeletion(interactor: DeleteMessagesSms, messageIds: LongArray): Flowable<*> =
            interactor.updateBadge.buildObservable(Unit)
    }
}
