/*
 * Coroutine body that collects the source flow into the given ValueCollector, ignoring its scope
 * and suspending until the flow completes.
 */
package calbetec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectContinuation(
    private val source: Flow<Any?>,
    private val collector: ValueCollector,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect(collector)
    }
}
