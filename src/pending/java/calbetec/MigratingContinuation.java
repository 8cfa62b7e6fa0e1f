package calbetec;

public final class MigratingContinuation extends ContinuationImpl2 {
   public Object result;
   public Migrator owner;
   public int label;
   public final Migrator migrator;

   public MigratingContinuation(Migrator migrator, ContinuationImpl2 completion) {
      super(completion);
         this.migrator = migrator;
   }

   /**
    * Setting the sign bit of label flags this frame as resumed; shouldMigrate gets this same
    * frame, not a new one.
    */
   @Override public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.migrator.shouldMigrate(null, this);
   }

}
