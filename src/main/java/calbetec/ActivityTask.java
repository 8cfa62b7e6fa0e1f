/*
 * Runnable that hands the stored mediation object and activity to one of three static methods on
 * h. The kind given at construction picks which one runs each time run is called.
 */
package calbetec;

import android.app.Activity;

public final class ActivityTask implements Runnable {

   // Selects which mediation call runs
   public final int kind;
   public final com.applovin.impl.mediation.h mediation;
   public final Activity activity;


   public ActivityTask(com.applovin.impl.mediation.h mediation, Activity activity, int kind) {
      this.kind = kind;
      this.mediation = mediation;
      this.activity = activity;
   }

   public final void run() {
      // Kind 0 calls OooO0o0 and kind 1 calls OooO0o. Any other value, negatives included, falls
      // through to OooOOO0.
      switch (this.kind) {
         case 0:
            com.applovin.impl.mediation.h.OooO0o0(this.mediation, this.activity);
            return;
         case 1:
            com.applovin.impl.mediation.h.OooO0o(this.mediation, this.activity);
            return;
         default:
            com.applovin.impl.mediation.h.OooOOO0(this.mediation, this.activity);
      }
   }
}
