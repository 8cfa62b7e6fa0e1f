/*
 * Runs the delegate in a new coroutineScope while holding the mutex, so callers sharing one Mutex
 * run one at a time. The unlock in the finally block happens even when the block fails.
 */
package calbetec

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class LockedSuspendLambda(
    private val mutex: Mutex,
    private val delegate: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        mutex.lock()
        try {
            coroutineScope(ForwardingSuspendLambda(delegate))
        } finally {
            mutex.unlock(null)
        }
    }
}
