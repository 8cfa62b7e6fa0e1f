/*
 * Pins threads and then refreshes the shortcuts and the badge. The ids become one LongArray that
 * passes two doOnNext steps and a final flatMap, each through MarkPinnedHandler with a kind
 * number. The companion functions take the interactor and that array. The stream ends with
 * UpdateBadgeSms's output.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import calbetec.MarkPinnedHandler
import io.reactivex.Flowable

/** Pins the threads to the top of the list, then refreshes the launcher shortcuts and the badge. */
class MarkPinnedSms(
    private val conversationRepo: ConversationRepositorySms,
    private val updateBadge: UpdateBadgeSms,
    private val shortcutManager: ShortcutManagerSms
) : InteractorSms<List<Long>>() {

    /**
     * The doOnNext steps run in declaration order on the one array, and only after both return
     * does the flatMap subscribe the badge stream.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { MarkPinnedHandler(this, 0).invoke(it) }
            .doOnNext { MarkPinnedHandler(this, 1).invoke(it) }
            .flatMap { MarkPinnedHandler(this, 2).invoke(it) as Flowable<*> }

    companion object {
        @JvmStatic
        fun markIdsPinned(interactor: MarkPinnedSms, threadIds: LongArray): Any {
            interactor.conversationRepo.markPinned(*threadIds)
            return Unit
        }

        @JvmStatic
        fun updateIdsPinned(interactor: MarkPinnedSms, threadIds: LongArray): Any {
            // The ids are not used here; all shortcuts are rebuilt.
            interactor.shortcutManager.updateShortcuts()
            return Unit
        }

        @JvmStatic
        fun finishIdsPinned(interactor: MarkPinnedSms, threadIds: LongArray): Flowable<*> = interactor.updateBadge.buildObservable(Unit)
    }
}
