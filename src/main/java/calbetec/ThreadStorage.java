/*
 * Keeps one ThreadHolder per thread. The first call on a thread creates a CurrentThreadHolder for
 * it, and later calls on that thread reuse it.
 */
package calbetec;

public abstract class ThreadStorage {
   public static final ThreadLocal<ThreadHolder> storage = new ThreadLocal<>();

   public static ThreadHolder current() {
      ThreadLocal<ThreadHolder> local = storage;
      ThreadHolder holder = local.get();
      if (holder == null) {
         holder = new CurrentThreadHolder(Thread.currentThread());
         local.set(holder);
      }

      return holder;
   }
}
