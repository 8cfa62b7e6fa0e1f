/*
 * A disposable handle for one entry waiting in a SlotQueue's circular slots array. It records the
 * entry's absolute index, its item and the suspended continuation. dispose takes the queue's lock,
 * clears the slot only if it still holds this handle, and then lets the queue trim its head.
 */
package calbetec;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class SlotHandle implements DisposableHandle {
    public final CancellableContinuation continuation;
    public final long index;
    public final Object item;
    public final SlotQueue queue;

    public SlotHandle(SlotQueue slotQueue, long index, Object obj, CancellableContinuation cancellableContinuation) {
        this.queue = slotQueue;
        this.index = index;
        this.item = obj;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void dispose() {
        SlotQueue slotQueue = this.queue;
        synchronized (slotQueue) {
            // Indexes below the tail are already past, and those slots may hold other entries, so
            // they are left alone.
            if (this.index >= slotQueue.getTail()) {
                Object[] slots = slotQueue.slots;
                Intrinsics.checkNotNull(slots);
                long slotIndex = this.index;
                // The mask maps the absolute index into the array. For example, index 10 with
                // length 8 gives slot 2. This equals index mod length only when the length is a
                // power of two. The identity check keeps a slot reused by another handle from
                // being cleared.
                if (slots[(((int) slotIndex) & (slots.length - 1))] == this) {
                    slots[((int) slotIndex) & (slots.length - 1)] = SharedFlowKt.NO_VALUE;
                    slotQueue.trimHead();
                }
            }
        }
    }
}
