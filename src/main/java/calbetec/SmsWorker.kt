/*
 * Two suspend calls with no arguments or result; the interface itself fixes no order between them.
 */
package calbetec

/**
 * The worker whose suspend work SuspendCallLambda runs in a coroutine ([performWork]) and launchWorker awaits
 * ([process]). Written from those callers, with only the members they call; nothing in the tree implements it.
 */
interface SmsWorker {
    suspend fun performWork()

    suspend fun process()
}
