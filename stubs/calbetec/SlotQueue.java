// Stands for kotlinx.coroutines' SharedFlowImpl as its Emitter copy (SlotHandle) sees it: the buffer and its tail.
package calbetec;

public abstract class SlotQueue {
    public Object[] slots;

    public abstract long getTail();

    public abstract void trimHead();
}
