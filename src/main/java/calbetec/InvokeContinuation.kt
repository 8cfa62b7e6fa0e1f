/*
 * Coroutine body launched for each emitted value; it runs the TransformLatestFlow's action with
 * the downstream collector and that value, ignoring its scope.
 */
package calbetec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InvokeContinuation(
    private val state: TransformLatestFlow,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.action(collector, value)
    }
}
