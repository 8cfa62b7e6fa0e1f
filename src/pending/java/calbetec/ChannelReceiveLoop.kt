/*
 * Drains queued messages into the consumer, one per pending count. It requires a positive counter,
 * then checks for cancellation, receives a message and handles it on each pass, and stops when
 * decrementing the counter reaches zero.
 */
package calbetec

import java.util.concurrent.atomic.AtomicInteger

class ChannelReceiveLoop(private val ch: EmojiMetadataRepo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check((ch.counterHolder.counter as AtomicInteger).get() > 0)
        // Consume queued messages until the pending counter drops to zero.
        do {
            ch.scope.coroutineContext.ensureActive()
            val consumer = ch.consumer
            consumer(ch.queue.receive())
        } while ((ch.counterHolder.counter as AtomicInteger).decrementAndGet() != 0)
    }
}
