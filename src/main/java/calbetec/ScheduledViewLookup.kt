/*
 * A lazy initializer for ScheduledAct that returns one view or event stream chosen by kind. Views
 * are found with findViewById on first access, so the lazy must not be read before the activity's
 * layout is set. Kind 7, and any number past 10, throws IllegalArgumentException.
 */
package calbetec

import android.view.View
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

/**
 * The lazy lookups of ScheduledAct (`lazy(ScheduledViewLookup(this, kind))`), written from how the activity uses each
 * one: its views (scheduled_activity) and its event streams. 0: the options dialog's choices (Subject of the chosen
 * position); 1: compose-button clicks; 2: the upgrade icon; 3: upgrade-banner clicks; 4: the list; 5: the upgrade
 * label; 6: the empty state; 8: the compose button; 9: the upgrade banner; 10: the ids of tapped scheduled messages
 * (a Subject, fed by the adapter's clicks).
 */
class ScheduledViewLookup(private val act: ScheduledAct, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> act.dialogScheduled.adapter.menuItemClicks
        1 -> RxView.clicks(act.findViewById<View>(R.id.compose))
        2 -> act.findViewById<View>(R.id.upgradeIcon)
        3 -> RxView.clicks(act.findViewById<View>(R.id.upgrade))
        4 -> act.findViewById<View>(R.id.messages)
        5 -> act.findViewById<View>(R.id.upgradeLabel)
        6 -> act.findViewById<View>(R.id.empty)
        8 -> act.findViewById<View>(R.id.compose)
        9 -> act.findViewById<View>(R.id.upgrade)
        // Adapter clicks are mapped to message ids and pushed into a new subject; the subscription
        // starts only at first access, so clicks made before then are not delivered.
        10 -> PublishSubject.create<Long>().also { ids ->
            act.messageAdapterScheduled.clickSubject.map { message -> message.id }.subscribe(ids)
        }
        else -> throw IllegalArgumentException("ScheduledAct has no lookup $kind")
    }
}
