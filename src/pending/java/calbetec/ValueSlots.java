/*
 * Pairs a coroutine context with two arrays of the same given size, one for values and one for
 * thread-local elements, plus a used counter that starts at zero.
 */
package calbetec;

public final class ValueSlots {
   public final CoroutineContext context;
   public final ThreadLocalElement[] elements;
   public int used;
   public final Object[] values;

   public ValueSlots(int size, CoroutineContext context) {
      this.context = context;
      this.values = new Object[size];
      this.elements = new ThreadLocalElement[size];
   }
}
