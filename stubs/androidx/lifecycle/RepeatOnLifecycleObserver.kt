// Stands for the observer that lifecycle-runtime-ktx's repeatOnLifecycle registers (a lambda there): it launches the block
// on the start event, cancels it on the stop event and resumes the waiting caller when the lifecycle is destroyed.
package androidx.lifecycle

import calbetec.HasLifecycle
import calbetec.StateListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RepeatOnLifecycleObserver(
    private val startEvent: Lifecycle.Event?,
    private val jobRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val stopEvent: Lifecycle.Event?,
    private val cont: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver, StateListener {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = onEvent(event)

    override fun onStateChanged(hasLifecycle: HasLifecycle, stateEvent: Lifecycle.Event) = onEvent(stateEvent)

    private fun onEvent(event: Lifecycle.Event) {
        if (event == startEvent) {
            jobRef.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == stopEvent) {
            (jobRef.element as Job?)?.cancel()
            jobRef.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            cont.resume(Unit)
        }
    }
}
