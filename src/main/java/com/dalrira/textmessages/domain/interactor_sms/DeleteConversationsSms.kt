/*
 * The thread ids are copied into a LongArray because the repository takes them as varargs. The
 * single item passes two doOnNext steps and is then flatMapped into the stream a step returns, so
 * the run completes only once that stream does. An empty id list still runs every step.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import calbetec.DeleteConversationsAction
import io.reactivex.Flowable

/** Deletes the threads with their messages, removes their notifications and refreshes the badge. Params: the thread ids. */
class DeleteConversationsSms(
    private val conversationRepo: ConversationRepositorySms,
    private val notificationManager: NotificationManagerSms,
    private val updateBadge: UpdateBadgeSms
) : InteractorSms<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { DeleteConversationsAction(this, 0).invoke(it) }
            .doOnNext { DeleteConversationsAction(this, 2).invoke(it) }
            .flatMap { DeleteConversationsAction(this, 1).invoke(it) as Flowable<*> }

    companion object {
        @JvmStatic
        fun deleteConversationIds(interactor: DeleteConversationsSms, threadIds: LongArray): Any {
            // The spread passes all ids in one repository call.
            interactor.conversationRepo.deleteConversations(*threadIds)
            return Unit
        }

        /**
         * The ids are ignored: the badge use case runs with Unit.
         */
        @JvmStatic
        fun updateAfterDeletion(interactor: DeleteConversationsSms, threadIds: LongArray): Flowable<*> =
            interactor.updateBadge.buildObservable(Unit)

        @JvmStatic
        fun notifyAfterDeletion(interactor: DeleteConversationsSms, threadIds: LongArray): Any {
            // There is one cancel per thread id, so a duplicate id cancels the same notification
            // again.
            threadIds.forEach { threadId -> interactor.notificationManager.cancelNotificationSms(threadId) }
            return Unit
        }
    }
}
