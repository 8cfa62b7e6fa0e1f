/*
 * Turns an untyped upstream flow into ReminderState values, one SuccessState per upstream
 * emission, in the same order.
 */
package calbetec

import com.syledor.callerid.states.ReminderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Caller-ID module: the reminder screens' state flow source (ReminderViewModel): each list of stored
 * reminders the repository emits becomes a SuccessState holding a copy of it. Written from that caller
 * (new ReminderSource(repository.reminder, kind)); kind only tells the call sites apart.
 */
class ReminderSource(private val upstream: Flow<*>, private val kind: Int) : Flow<ReminderState> {
    override suspend fun collect(collector: FlowCollector<ReminderState>) {
        // An emission that is not a List becomes an empty SuccessState; a list is copied into a
        // new ArrayList, so later changes to the source list do not reach the emitted state.
        upstream.collect { list ->
            collector.emit(SuccessState(ArrayList((list as? List<*>) ?: emptyList<Any?>())))
        }
    }
}
