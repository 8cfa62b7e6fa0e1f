package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import calbetec.CancelLambdaHolder
import calbetec.LifecycleSource
import calbetec.LifecycleState
import calbetec.LockHolder
import calbetec.RuntimeSupport
import calbetec.StateEvent
import calbetec.StateListener

class RepeatOnLifecycleBlock(
    private val lifecycle: LifecycleSource,
    private val minState: LifecycleState,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    private lateinit var observerRef : CancelLambdaHolder
    private lateinit var jobRef : CancelLambdaHolder

    suspend fun run() {
        // The cast requires a LifecycleRegistry. If the lifecycle is already destroyed, this
        // returns without running block.
        if ((lifecycle as LifecycleRegistry).currentState == LifecycleState.DESTROYED) return
        // Both holders are created before the try so that the finally block can read them even if
        // the suspension is cancelled before the observer is registered.
        jobRef = CancelLambdaHolder()
        observerRef = CancelLambdaHolder()

        try {
            val startEvent = StateEvent.upFrom(minState)
            val stopEvent = StateEvent.downFrom(minState)

            val lock: LockHolder = RuntimeSupport.createLock()

            // Registers the observer and suspends until the continuation is resumed.
            suspendCancellableCoroutine<Unit> { cont ->
                val observerInternal = RepeatOnLifecycleObserver(
                    startEvent,
                    jobRef,
                    scope,
                    stopEvent,
                    cont,
                    lock,
                    block
                )

                // Stored before addObserver so the finally block can remove the observer however
                // the suspension ends.
                observerRef.value = observerInternal

                lifecycle.addObserver(observerInternal)
            }

        } finally {
            (jobRef.value as Job?)?.cancel() // Job
            (observerRef.value as StateListener?)?.let { lifecycle.removeObserver(it) } // Observer
        }
    }
}
