/*
 * Tracks subscriber slots for a shared flow. allocateSlot reserves a slot under the lock on this
 * object, and freeSlot releases it and resumes any waiters the slot held. Slots live in an array
 * that is created on first use, doubles when full, and is scanned round-robin from nextSlotIndex.
 * Subclasses supply the array and the slot instances. Once getOrCreateSubscriptionCount has been
 * called, each allocation and release also moves that counter by one, outside the lock.
 */
package calbetec

import kotlinx.coroutines.channels.BufferOverflow

import kotlin.Result

abstract class AbstractSharedFlow {
    @JvmField
    var nSlot: Int = 0

    @JvmField
    var slots: Array<AbstractSharedFlowSlot<*>?>? = null

    @JvmField
    var nextSlotIndex: Int = 0

    @JvmField
    var subscriptionCount: SharedFlowImpl? = null

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): AbstractSharedFlowSlot<*> {
        var slot: AbstractSharedFlowSlot<*>
        val count: SharedFlowImpl?
        synchronized(this) {
            var currentSlots = slots
            if (currentSlots == null) {
                currentSlots = newSlotArray()
                slots = currentSlots
            } else if (nSlot >= currentSlots.size) {
                // Grow the slot array by doubling it.
                currentSlots = currentSlots.copyOf(currentSlots.size * 2)
                slots = currentSlots
            }
            var index = nextSlotIndex
            // Scan round-robin for a free slot, creating missing ones on the way.
            do {
                var candidate = currentSlots[index]
                if (candidate == null) {
                    candidate = createSlot()
                    currentSlots[index] = candidate
                }
                slot = candidate
                // With an array of size 4, index 3 wraps to 0, so the scan carries on from the
                // start.
                index++
                if (index >= currentSlots.size) {
                    index = 0
                }
            } while (!(slot as AbstractSharedFlowSlot<Any>).tryAllocate(this))
            nextSlotIndex = index
            nSlot++
            count = subscriptionCount
        }
        // The counter reference is captured inside the synchronized block but only adjusted after
        // leaving it.
        count?.increment(1)
        return slot
    }

    abstract fun createSlot(): AbstractSharedFlowSlot<*>

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: AbstractSharedFlowSlot<*>) {
        val count: SharedFlowImpl?
        val waiters = synchronized(this) {
            nSlot--
            count = subscriptionCount
            if (nSlot == 0) {
                nextSlotIndex = 0
            }
            (slot as AbstractSharedFlowSlot<Any>).takeWaiters(this)
        }
        // Resume the waiters outside of the lock.
        for (cont in waiters) {
            cont?.resumeWith(Result.success(Unit))
        }
        count?.increment(-1)
    }

    abstract fun newSlotArray(): Array<AbstractSharedFlowSlot<*>?>

    fun getOrCreateSubscriptionCount(): SharedFlowImpl =
        synchronized(this) {
            var count = subscriptionCount
            if (count == null) {
                val current = nSlot
                count = SharedFlowImpl(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                // The counter is seeded with the current slot count. A counter created while 3
                // slots are held starts at 3 and then follows each later change.
                count.tryEmit(current)
                subscriptionCount = count
            }
            count
        }
}
