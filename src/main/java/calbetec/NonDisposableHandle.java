/*
 * Supplies one shared handle that does nothing: dispose is a no-op, it reports no parent job, and
 * childCancelled always answers false.
 */
package calbetec;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements ChildHandle, DisposableHandle {
   /**
    * The class holds no state, so this single instance serves every caller.
    */
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public final void dispose() {
   }

   @Override
   public final Job getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}
