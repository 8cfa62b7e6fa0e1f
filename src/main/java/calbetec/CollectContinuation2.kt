/*
 * Suspend-lambda object that passes the collector it is invoked with to the owning FlowOperator's
 * handleValue.
 */
package calbetec

import kotlinx.coroutines.flow.FlowCollector

class CollectContinuation2(
    private val owner: FlowOperator,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        owner.handleValue(collector)
    }
}
