/*
 * Runs one deferred repository call chosen by an integer kind, with the receiver and the id fixed
 * when the task is built.
 */
package calbetec

import java.util.concurrent.Callable

/**
 * A background task picked by [kind] (written from its caller): kind 8 — the scheduled-messages screen's
 * "delete" (SmsActionHandler kind 6) — deletes the scheduled message [id] from the view model's repository.
 */
class DispatchCallable(private val kind: Int, private val source: Any, private val id: Long) : Callable<Any> {

    /**
     * Unit gives the Callable a non-null result. A source that is not the view model fails with
     * ClassCastException, and any kind but 8 throws.
     */
    override fun call(): Any = when (kind) {
        8 -> {
            (source as ScheduledMessagesViewModel).repository.deleteScheduledMessage(id)
            Unit
        }
        else -> throw IllegalArgumentException("DispatchCallable: no task of kind $kind")
    }
}
