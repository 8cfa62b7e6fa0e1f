/*
 * Runs a suspending block against a lifecycle: run() returns at once if the lifecycle is
 * destroyed, otherwise it builds a RepeatOnLifecycleObserver from the start and stop events, a job
 * reference, a mutex and its own continuation, registers it, and suspends until that continuation
 * resumes or is cancelled. The finally step then cancels any Job left in jobRef and removes the
 * observer.
 */
package androidx.lifecycle

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import calbetec.StateListener

class RepeatOnLifecycleBlock(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    private lateinit var observerRef : Ref.ObjectRef<Any?>
    private lateinit var jobRef : Ref.ObjectRef<Any?>

    suspend fun run() {
        // The cast requires the lifecycle to be a LifecycleRegistry and throws otherwise.
        if ((lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) return
        // Fresh refs on each call, so the finally step only sees this run's job and observer.
        jobRef = Ref.ObjectRef<Any?>()
        observerRef = Ref.ObjectRef<Any?>()

        try {
            // For minState STARTED, startEvent is ON_START and stopEvent is ON_STOP.
            val startEvent = Lifecycle.Event.upFrom(minState)
            val stopEvent = Lifecycle.Event.downFrom(minState)

            val lock = Mutex()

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

                // Stored before addObserver so the finally step can remove it even if cancellation
                // interrupts registration.
                observerRef.element = observerInternal

                lifecycle.addObserver(observerInternal)
            }

        } finally {
            (jobRef.element as Job?)?.cancel() // Job
            (observerRef.element as StateListener?)?.let { lifecycle.removeObserver(it) } // Observer
        }
    }
}
