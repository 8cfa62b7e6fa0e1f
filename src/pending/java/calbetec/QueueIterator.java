/*
 * Iterates a RingBuffer from its start index, wrapping at capacity, and yields as many elements as
 * the buffer held when the iterator was created.
 */
package calbetec;

public final class QueueIterator extends BaseIterator {
   public final RingBuffer queue;
   public int remaining;
   public int index;

   public QueueIterator(RingBuffer buffer) {
      this.queue = buffer;
      this.remaining = buffer.size();
      this.index = buffer.startIndex;
   }

   @Override
   public final void computeNext() {
      if (this.remaining == 0) {
         // no elements left
         this.state = 2;
      } else {
         Object[] elements = this.queue.buffer;
         int current = this.index;
         this.nextValue = elements[current];
         this.state = 1;
         // With capacity 4, start 3 and size 2, slots 3 and then 0 are read, and the following
         // call sets state 2 to end iteration.
         this.index = (current + 1) % this.queue.capacity;
         --this.remaining;
      }
   }
}
