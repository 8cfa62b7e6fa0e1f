package calbetec

import kotlinx.coroutines.flow.FlowCollector

/**
 * The operator whose suspend handleValue a CollectContinuation2 runs as a flow body.
 */
interface FlowOperator {
    suspend fun handleValue(collector: FlowCollector<Any?>)
}
