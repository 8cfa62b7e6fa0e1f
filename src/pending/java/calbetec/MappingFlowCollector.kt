/*
 * Wraps an upstream flow so that each collection goes through a SafeFlowCollector built from the
 * transform.
 */
package calbetec

class MappingFlowCollector(
    val upstream: Flow<Any?>,
    val transform: suspend FlowCollector<Any?>.() -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val safeCollector = SafeFlowCollector(collector, transform)
        upstream.collect(safeCollector)
    }
}
