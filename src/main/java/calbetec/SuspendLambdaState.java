/*
 * Continuation frame for the suspending tryLock call on SingleProcessCoordinator. When resumed, it
 * stores the incoming result and calls tryLock again with itself as the continuation, so the
 * coordinator can carry on from the saved label.
 */
package calbetec;

import androidx.datastore.core.SingleProcessCoordinator;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendLambdaState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final SingleProcessCoordinator block;
   public boolean started;
   public Mutex lock;
   public Object result;
   public int label;

   public SuspendLambdaState(SingleProcessCoordinator block, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags the label, so the re-entered call treats this frame as a
      // resumption rather than a fresh invocation.
      this.label |= Integer.MIN_VALUE;
      return this.block.tryLock(null, this);
   }
}
