package com.dalrira.textmessages.domain.interactor_sms

import android.content.Context
import com.dalrira.textmessages.domain.manager_sms.WidgetManagerSms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable
import me.leolin.shortcutbadger.ShortcutBadger

/** Counts the unread threads, puts the count on the launcher's badge and redraws the widget that shows them; the run's item is the count. */
class UpdateBadgeSms(
    private val context: Context,
    private val messageRepo: MessageRepositorySms,
    private val widgetManager: WidgetManagerSms
) : InteractorSms<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.fromCallable { messageRepo.getUnreadCount() }
            .doOnNext { count -> ShortcutBadger.applyCount(context, count.toInt()) }
            .doOnNext { widgetManager.updateUnreadCount() }
}
