/*
 * Adapts the worker's performWork call to a suspend function of CoroutineScope and ignores the
 * scope.
 */
package calbetec

import kotlinx.coroutines.CoroutineScope

class SuspendCallLambda(private val owner: SmsWorker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.performWork()
    }
}
