/*
 * Suspension frame for a call to `DataMigration.shouldMigrate`: it holds the resumed result and a
 * label, and on resumption it calls `shouldMigrate` again, passing itself as the continuation.
 */
package calbetec;

import androidx.datastore.core.DataMigration;

public final class MigratingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public DataMigration owner;
   public int label;
   public final DataMigration migrator;

   public MigratingContinuation(DataMigration migrator, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
         this.migrator = migrator;
   }

   @Override public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of `label`, which Kotlin coroutines use to mark a resumed call, while
      // keeping the lower bits that record the resume point.
      this.label |= Integer.MIN_VALUE;
      // Passes null as the current data; the real state is expected to come from this frame's
      // saved fields.
      return this.migrator.shouldMigrate(null, this);
   }

}
