/*
 * Continuation that resumes a suspended call on target. invokeSuspend saves the incoming result,
 * sets the sign bit of stateFlags and calls target.execute again with this wrapper, so execute
 * reads both back from here.
 */
package calbetec;

public final class ContinuationWrapper extends BaseContinuation {
   public final Coroutine target;
   public Object result;
   public int stateFlags;
   public Coroutine owner;
   public TransactionMode context;
   public PooledConnection caller;

   public ContinuationWrapper(Coroutine target, BaseContinuation completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the highest bit, leaving the other bits of stateFlags
      // unchanged.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.target.execute(null, this);
   }
}
