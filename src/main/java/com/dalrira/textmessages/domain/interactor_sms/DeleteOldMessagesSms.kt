/*
 * The setting is read when buildObservable is called, and the cut-off time when the stream is
 * subscribed. A setting of 0 or less filters out the only item, so the run completes having done
 * nothing.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * Auto-delete: when Preferences.autoDeleteSms holds a number of days (0 is off), deletes the unlocked
 * messages older than that many days and brings their threads up to date.
 */
class DeleteOldMessagesSms(
    private val conversationRepo: ConversationRepositorySms,
    private val messageRepo: MessageRepositorySms,
    private val prefs: Preferences
) : InteractorSms<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.just(prefs.autoDeleteSms.get())
            .filter { days -> days > 0 }
            .map { days -> cutOff(System.currentTimeMillis(), days) }
            .doOnNext { before ->
                val threadIds = messageRepo.getOldMessageCounts(before).keys.toLongArray()
                // The thread ids are read before deleting, because afterwards the old messages can
                // no longer be counted; with none found, nothing is deleted.
                if (threadIds.isNotEmpty()) {
                    messageRepo.deleteOldMessages(before)
                    conversationRepo.updateConversations(*threadIds)
                }
            }

    /**
     * For example, 30 days subtract 30 × 86,400,000 = 2,592,000,000 ms from now.
     */
    companion object {
        /** The time (ms) before which messages are deleted when they may be [days] old at [now]. */
        @JvmStatic
        fun cutOff(now: Long, days: Int): Long = now - TimeUnit.DAYS.toMillis(days.toLong())
    }
}
