package calbetec;

public final class LifecycleEvents {
   /**
    * Event that leaves state moving down. Any unlisted state returns null.
    */
   public static StateEvent downFrom(LifecycleState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      switch (state) {
         case CREATED:
            return StateEvent.ON_DESTROY;
         case STARTED:
            return StateEvent.ON_STOP;
         case RESUMED:
            return StateEvent.ON_PAUSE;
         default:
            return null;
      }
   }

   /**
    * Event that leaves state moving up. RESUMED and any unlisted state return null.
    */
   public static StateEvent upFrom(LifecycleState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      switch (state) {
         case CREATED:
            return StateEvent.ON_START;
         case STARTED:
            return StateEvent.ON_RESUME;
         case INITIALIZED:
            return StateEvent.ON_CREATE;
         default:
            return null;
      }
   }

   /**
    * Event that arrives at state from below, e.g. STARTED gives ON_START. Other states return
    * null.
    */
   public static StateEvent upTo(LifecycleState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      switch (state) {
         case CREATED:
            return StateEvent.ON_CREATE;
         case STARTED:
            return StateEvent.ON_START;
         case RESUMED:
            return StateEvent.ON_RESUME;
         default:
            return null;
      }
   }
}
