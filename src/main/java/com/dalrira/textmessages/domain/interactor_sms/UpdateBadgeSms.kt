package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.WidgetManagerSms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Counts the unread threads and redraws the widget that shows them; the run's item is the count. */
class UpdateBadgeSms(
    private val messageRepo: MessageRepositorySms,
    private val widgetManager: WidgetManagerSms
) : InteractorSms<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.fromCallable { messageRepo.getUnreadCount() }
            .doOnNext { widgetManager.updateUnreadCount() }
}
