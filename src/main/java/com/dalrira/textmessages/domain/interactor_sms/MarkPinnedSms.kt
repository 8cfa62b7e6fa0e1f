package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import io.reactivex.Flowable

/** Pins the threads to the top of the list, then refreshes the launcher shortcuts and the badge. */
class MarkPinnedSms(
    private val conversationRepo: ConversationRepositorySms,
    private val updateBadge: UpdateBadgeSms,
    private val shortcutManager: ShortcutManagerSms
) : InteractorSms<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> conversationRepo.markPinned(*threadIds) }
            .doOnNext { shortcutManager.updateShortcuts() }
            .flatMap { updateBadge.buildObservable(Unit) }
}
