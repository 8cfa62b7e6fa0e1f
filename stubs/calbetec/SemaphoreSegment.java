// Stands for kotlinx.coroutines' package-private SemaphoreSegment: one segment of a semaphore's waiting queue.
package calbetec;

public final class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment prev;
    /**
     * Fixed for good here, while the library's segment changes its pointer count atomically.
     */
    public final int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
