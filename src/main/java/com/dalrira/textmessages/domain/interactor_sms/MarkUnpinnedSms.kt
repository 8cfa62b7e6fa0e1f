/*
 * Unpins threads and then refreshes the shortcuts and the badge, mirroring MarkPinnedSms. The ids
 * become one LongArray passed through two doOnNext steps and a flatMap via UnpinnedSmsAction with
 * a kind number. The companion functions take the interactor and that array.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import calbetec.UnpinnedSmsAction
import io.reactivex.Flowable

/** Unpins the threads, then refreshes the launcher shortcuts and the badge. */
class MarkUnpinnedSms(
    private val conversationRepo: ConversationRepositorySms,
    private val updateBadge: UpdateBadgeSms,
    private val shortcutManager: ShortcutManagerSms
) : InteractorSms<List<Long>>() {

    /**
     * The unpin is written before the shortcuts are rebuilt, and the stream ends with
     * UpdateBadgeSms's output. An error in either doOnNext step skips the badge.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { UnpinnedSmsAction(this, 0).invoke(it) }
            .doOnNext { UnpinnedSmsAction(this, 1).invoke(it) }
            .flatMap { UnpinnedSmsAction(this, 2).invoke(it) as Flowable<*> }

    companion object {
        @JvmStatic
        fun `invoke$lambda$33$lambda$32`(interactor: MarkUnpinnedSms, threadIds: LongArray): Any {
            interactor.conversationRepo.markUnpinned(*threadIds)
            return Unit
        }

        @JvmStatic
        fun `invoke$lambda$36$lambda$35`(interactor: MarkUnpinnedSms, threadIds: LongArray): Any {
            // The ids are not used here; all shortcuts are rebuilt.
            interactor.shortcutManager.updateShortcuts()
            return Unit
        }

        @JvmStatic
        fun `invoke$lambda$42$lambda$41`(interactor: MarkUnpinnedSms, threadIds: LongArray): Flowable<*> = interactor.updateBadge.buildObservable(Unit)
    }
}
