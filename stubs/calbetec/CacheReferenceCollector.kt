// Stand-in for Firebase Sessions' collector of its datastore flow (held nowhere in the tree): each value the flow emits
// is set in the reference.
package calbetec

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class CacheReferenceCollector<T>(private val reference: AtomicReference<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        reference.set(value)
    }
}
