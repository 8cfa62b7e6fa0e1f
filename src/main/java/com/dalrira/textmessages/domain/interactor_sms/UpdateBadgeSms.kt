/*
 * Puts the unread-thread count on the launcher badge and redraws the widget. Both steps run as
 * side effects on a single emitted Unit: kind 0 first, then kind 1.
 */
package com.dalrira.textmessages.domain.interactor_sms

import android.content.Context
import com.dalrira.textmessages.domain.manager_sms.WidgetManagerSms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import calbetec.UpdateBadgeInvoker
import io.reactivex.Flowable
import me.leolin.shortcutbadger.ShortcutBadger

/** Counts the unread threads, puts the count on the launcher's badge and redraws the widget that shows them. */
class UpdateBadgeSms(
    private val context: Context,
    private val messageRepo: MessageRepositorySms,
    private val widgetManager: WidgetManagerSms
) : InteractorSms<Unit>() {

    /**
     * Emits one Unit, and each doOnNext runs in order before passing it on. An exception in the
     * first step ends the flow with an error, so the second step does not run.
     */
    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.just(Unit)
            .doOnNext { UpdateBadgeInvoker(this, 0).invoke(it) }
            .doOnNext { UpdateBadgeInvoker(this, 1).invoke(it) }

    companion object {
        /** The launcher icon's badge shows the unread count. */
        @JvmStatic
        fun applyBadgeCount(interactor: UpdateBadgeSms, unit: Unit): Any {
            // The repository's Long count is narrowed with toInt, because ShortcutBadger takes an
            // Int.
            ShortcutBadger.applyCount(interactor.context, interactor.messageRepo.getUnreadCount().toInt())
            // Unit is returned typed as Any, so each step yields a value to its caller.
            return Unit
        }

        @JvmStatic
        fun refreshBadge(interactor: UpdateBadgeSms, unit: Unit): Any {
            // Despite the method's name, the widget is what gets redrawn here, not the badge.
            interactor.widgetManager.updateUnreadCount()
            return Unit
        }
    }
}
