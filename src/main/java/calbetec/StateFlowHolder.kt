/*
 * Forwards value, replayCache and collect to the wrapped flow. Readers see every update but cannot
 * cast the holder back to MutableStateFlow to write to it.
 */
package calbetec

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Caller-ID module: the read-only face of ReminderViewModel's state flow (its screens read it, only
 * the sharing coroutine writes the flow behind it). Written from that caller.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowHolder<T>(private val flow: StateFlow<T>) : StateFlow<T> {
    override val value: T get() = flow.value
    override val replayCache: List<T> get() = flow.replayCache
    /**
     * Returns Nothing because collecting a StateFlow only ends by cancellation.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)
}
