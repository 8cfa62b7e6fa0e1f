// Stand for the shared flow, its collect state and its collector as FlowCollectorCoroutine's copy names them.
package calbetec

import kotlinx.coroutines.flow.FlowCollector

abstract class HotFlow {
    abstract suspend fun collectForever(collector: StateCollector): Nothing
}

class CollectState

class StateCollector(val state: CollectState, val downstream: FlowCollector<Any?>, val mode: Int)
