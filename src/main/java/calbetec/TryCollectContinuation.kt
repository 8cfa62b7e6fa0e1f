/*
 * Coroutine body that runs a SuspendAction on its input and wraps the outcome in an ActionResult:
 * Unit on success, or an ActionFailure holding the thrown Throwable.
 */
package calbetec

import kotlinx.coroutines.CoroutineScope
import kotlin.Result

class TryCollectContinuation(
    private val action: SuspendAction,
    private val input: Any?,
) : suspend (CoroutineScope) -> ActionResult {
    override suspend fun invoke(unused: CoroutineScope): ActionResult {
        val result: Result<Unit> = try {
            action.apply(input)
            Result.success(Unit)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        // A failed action is reported as a failure carrying its cause
        val outcome: Any? = if (result.isFailure) ActionFailure(result.exceptionOrNull()) else Unit
        return ActionResult(outcome)
    }
}
