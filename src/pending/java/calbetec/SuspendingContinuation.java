/*
 * Continuation object that keeps the state of a suspended emit call across resumptions, its fields
 * holding that call's locals and label its state. invokeSuspend saves the resume value, marks
 * label and re-enters LazyFactory.emit with this object as the only non-null argument.
 */
package calbetec;

import java.util.Iterator;

public final class SuspendingContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public FlowSource stateHolder;
   public Items source;
   public CoroutineDeque destination;
   public Iterator iterator;
   public boolean hasStarted;
   public CoroutineScopeRef collector;
   public boolean isCancelled;

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // OR with Integer.MIN_VALUE sets the sign bit while keeping the lower bits of the state
      // number.
      this.label |= Integer.MIN_VALUE;
      return LazyFactory.emit(null, null, null, null, false, false, this);
   }
}
