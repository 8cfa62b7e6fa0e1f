package calbetec

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Holds one current value. A null value is stored as NULL, so inside updateState a null
 * expectedState can only mean a plain set with no expected value.
 */
class MutableStateFlowImpl(
    value: Any?
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow, CancellableFlow, FusibleFlow {

    // Accessed only through stateUpdater; null values are stored as NULL
    @Volatile
    private var `_state$volatile`: Any? = value

    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    public override var value: Any?
        get() {
            val state = stateUpdater.get(this)
            return if (state === NULL) null else state
        }
        set(value) { updateState(null, value ?: NULL) }

    /**
     * The replay cache is the current value and cannot be cleared.
     */
    public override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    public override suspend fun emit(value: Any?) {
        this.value = value
    }

    /**
     * Setting never suspends, so this always succeeds.
     */
    public override fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    public override fun compareAndSet(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    /**
     * Returns false only when a compare-and-set expectation fails. Odd sequence means one thread
     * is already notifying collectors: other updaters store their value, bump sequence and return,
     * and that thread loops until sequence stops moving.
     */
    private fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // Comparison is by equals, so an equal but distinct value is not stored and collectors
            // are not woken.
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            stateUpdater.set(this, newState)
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            // Slots are read under the lock, consistent with the sequence just taken.
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock.
           Loop until all changes made while firing have been fired as well.
         */
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.state
                    // mark the slot pending, waking up a suspended collector if there is one
                    while (true) {
                        // Slot states are null for a free slot, NONE for an idle collector,
                        // PENDING for an unseen update, or else a suspended continuation. The CAS
                        // is retried because the collector changes the state concurrently.
                        val current = slotState.get() ?: break // slot is free
                        if (current === PENDING) break // already pending
                        if (current === NONE) {
                            if (slotState.compareAndSet(current, PENDING)) break
                        } else if (slotState.compareAndSet(current, NONE)) {
                            (current as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                // An unchanged sequence means no update arrived while notifying. Adding 1 makes it
                // even again, e.g. 1 becomes 2.
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): CancellableFlow {
        // small or conflated buffers that drop the oldest value behave like the state flow itself
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this
        }
        return fuseStateFlow(this, context, capacity, onBufferOverflow)
    }

    override suspend fun collect(collector: FlowCollector) {
        val slot = allocateSlot()
        try {
            if (collector is SubscribedFlowCollector) collector.onSubscription()
            val collectorJob = coroutineContext[Job]
            // Stored states are never null because null is held as NULL, so the current value is
            // always emitted first.
            var oldState: Any? = null // previously emitted state
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // use the most recent state
                val newState = stateUpdater.get(this)
                // always check for cancellation
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // try fast-path without suspending first
                if (slot.state.getAndSet(NONE)!! !== PENDING) {
                    // only suspend for new values when needed; cancellation leaves the loop and frees the slot
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
                        cont.initCancellability()
                        // A failed CAS means an updater set PENDING after the getAndSet, so resume
                        // at once rather than miss that value.
                        if (!slot.state.compareAndSet(NONE, cont)) {
                            cont.resume(Unit)
                        }
                        cont.getResult()
                    }
                }
            }
        } finally {
            // Frees the slot on cancellation or a collector exception too.
            freeSlot(slot)
        }
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            MutableStateFlowImpl::class.java,
            Any::class.java,
            "_state\$volatile"
        )
    }
}
