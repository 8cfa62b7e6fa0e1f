package calbetec

import kotlinx.coroutines.flow.FlowCollector

// Collects this flow into a StateCollector wrapping the receiving collector; never returns.
public fun HotFlow.flowCollectorCoroutine(): suspend FlowCollector<Any?>.() -> Unit = {
    val state = CollectState()
    this@flowCollectorCoroutine.collectForever(StateCollector(state, this, 5))
}
