// Stands for kotlinx.coroutines' SubscriptionCountStateFlow (a SharedFlowImpl of Int): the count of a shared flow's
// subscribers, kept in a served MutableStateFlow.
package calbetec

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SharedFlowImpl(val replay: Int, val bufferCapacity: Int, val onBufferOverflow: BufferOverflow) {
    /**
     * Conflates equal counts, unlike the library; the constructor arguments are ignored.
     */
    val count = MutableStateFlow(0)

    fun tryEmit(value: Int): Boolean = count.tryEmit(value)

    fun increment(delta: Int) = count.update { it + delta }
}
