/*
 * Runs a callback-style producer block as a flow and checks, after the block has returned, that it
 * closed its channel. collectTo lets the base class run the block first and only then checks the
 * channel, so the check sees the final state. create builds a copy with new context or buffering
 * but keeps the same producer.
 */
package calbetec

import kotlinx.coroutines.InternalCoroutinesApi

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * The callback-to-flow bridge behind `callbackFlow {}`: once the producer block returns, its
 * channel must already be closed, which `awaitClose` ensures.
 */
@OptIn(InternalCoroutinesApi::class)
class CallbackFlowImpl<T>(
    private val producer: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(producer, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // A producer that returns while its channel still accepts sends makes error throw an
        // IllegalStateException, so collection fails instead of ending quietly.
        val closed = scope.isClosedForSend
        if (!closed) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> {
        // Reusing the same producer means that copies made with other buffering settings keep the
        // same close check.
        return CallbackFlowImpl(producer, context, capacity, onBufferOverflow)
    }
}
