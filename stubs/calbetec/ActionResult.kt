// Stand for kotlin.Result's boxed outcome and its Failure, and the action that TryCollectContinuation runs.
package calbetec

class ActionResult(val value: Any?)

class ActionFailure(val exception: Throwable?)

interface SuspendAction {
    suspend fun apply(input: Any?)
}
