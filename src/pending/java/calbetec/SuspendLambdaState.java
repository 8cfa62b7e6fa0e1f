package calbetec;

public final class SuspendLambdaState extends ContinuationImpl2 {
   public final SuspendBlock block;
   public boolean started;
   public LockHolder lock;
   public Object result;
   public int label;

   public SuspendLambdaState(SuspendBlock block, ContinuationImpl2 completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets the block recognise this object as its own continuation and
      // resume at label.
      this.label |= Integer.MIN_VALUE;
      return this.block.execute(null, this);
   }
}
