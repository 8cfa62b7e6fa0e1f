package calbetec

class LockedSuspendLambda(
    private val mutex: LockHolder,
    private val delegate: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // The finally step runs even if the block throws or is cancelled, so the lock is not left
        // held.
        mutex.lock()
        try {
            coroutineScope(ForwardingSuspendLambda(delegate))
        } finally {
            mutex.consume(null)
        }
    }
}
