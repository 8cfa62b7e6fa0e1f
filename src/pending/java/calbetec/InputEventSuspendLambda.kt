/*
 * Coroutine body that calls registerSource on the measurement manager held by source, passing the
 * uri and input event, and completes with Unit. invoke builds a fresh copy through create and
 * starts it. invokeSuspend is a two-step state machine: step 0 makes the call, and step 1 runs
 * when the coroutine resumes after that call suspended.
 */
package calbetec

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspend block that registers a source Uri together with its input event.
class InputEventSuspendLambda(
    @JvmField val source: MeasurementManagerFutures,
    @JvmField val uri: Uri,
    @JvmField val event: InputEvent,

    completion: Continuation<Unit>?,

    ) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    /**
     * Resume point: 0 before the call, 1 after it; any other value throws.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return InputEventSuspendLambda(source, uri, event, completion as Continuation<Unit>?)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        return (create(p1, p2) as InputEventSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                val manager = source.measurementManager
                val calleeUri = uri
                val inputEvent = event
                // Set before the call so that a later resume enters branch 1 rather than
                // registering again.
                label = 1
                if (manager.registerSource(calleeUri, inputEvent, this) == coroutineSuspended) {
                    return coroutineSuspended
                }

            }

            1 -> {
                throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
