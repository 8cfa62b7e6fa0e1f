// Stands for kotlinx.coroutines' internal AbstractSharedFlowSlot, a collector's slot in a shared flow.
package calbetec

import kotlin.coroutines.Continuation

abstract class AbstractSharedFlowSlot<F> {
    abstract fun tryAllocate(flow: F): Boolean

    abstract fun takeWaiters(flow: F): Array<Continuation<Unit>?>
}
