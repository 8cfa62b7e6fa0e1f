/*
 * A deferred request to set a frame range on a FrameRangeTarget's animator. If the target has no
 * composition yet, the request queues itself to be replayed later.
 */
package calbetec;

public final class PendingUpdateTask implements DeferredTask {
    public final FrameRangeTarget target;
    public final int index;
    public final int offset;

    public PendingUpdateTask(FrameRangeTarget target, int i, int i2) {
        this.target = target;
        this.index = i;
        this.offset = i2;
    }

    @Override
    public final void run() {
        FrameRangeTarget target = this.target;
        Composition composition = target.composition;
        int i = this.index;
        int i2 = this.offset;
        if (composition == null) {
            // Not ready yet: queue a copy to run once the composition is set
            target.pendingTasks.add(new PendingUpdateTask(target, i, i2));
        } else {
            // The end is pushed to just under the next whole frame so the last frame stays inside
            // the range. For index 10 and offset 20, the range is 10 to 20.99.
            target.animator.setFrameRange(i, i2 + 0.99f);
        }
    }
}
