/*
 * Converts an androidx Lifecycle state into the event that moves a lifecycle one step down from
 * it, one step up from it, or up into it. Each method returns null when no such event exists, and
 * rejects a null state through Kotlin's parameter check.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEvents {
   /**
    * For example, RESUMED gives ON_PAUSE and CREATED gives ON_DESTROY. INITIALIZED and DESTROYED
    * fall to the default branch and give null.
    */
   public static Lifecycle.Event downFrom(Lifecycle.State state) {
      Intrinsics.checkNotNullParameter(state, "state");
      switch (state) {
         case CREATED:
            return Lifecycle.Event.ON_DESTROY;
         case STARTED:
            return Lifecycle.Event.ON_STOP;
         case RESUMED:
            return Lifecycle.Event.ON_PAUSE;
         default:
            return null;
      }
   }

   /**
    * For example, INITIALIZED gives ON_CREATE. RESUMED is the top state and gives null, as does
    * DESTROYED.
    */
   public static Lifecycle.Event upFrom(Lifecycle.State state) {
      Intrinsics.checkNotNullParameter(state, "state");
      switch (state) {
         case CREATED:
            return Lifecycle.Event.ON_START;
         case STARTED:
            return Lifecycle.Event.ON_RESUME;
         case INITIALIZED:
            return Lifecycle.Event.ON_CREATE;
         default:
            return null;
      }
   }

   /**
    * Gives the event whose arrival lands in the given state, so STARTED gives ON_START.
    * INITIALIZED and DESTROYED give null.
    */
   public static Lifecycle.Event upTo(Lifecycle.State state) {
      Intrinsics.checkNotNullParameter(state, "state");
      switch (state) {
         case CREATED:
            return Lifecycle.Event.ON_CREATE;
         case STARTED:
            return Lifecycle.Event.ON_START;
         case RESUMED:
            return Lifecycle.Event.ON_RESUME;
         default:
            return null;
      }
   }
}
