/*
 * Adapts a receiver-style suspend block into a suspend function that takes the scope as its
 * argument.
 */
package calbetec

import kotlinx.coroutines.CoroutineScope

class ForwardingSuspendLambda(
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(scope)
}
