/*
 * Packages a call into the AppLovin mediation class h so it can be posted as a Runnable. The
 * constructor captures the adapter, response parameters, activity and an action code. run later
 * passes those three objects to one of four static methods of h, chosen by the code.
 */
package calbetec;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseTask implements Runnable {
   /**
    * 0, 1 and 2 select OooOOOo, OooOO0O and OooO0O0; every other value, negative ones included,
    * selects OooOO0o.
    */
   public final int action;
   public final com.applovin.impl.mediation.h adapter;
   public final MaxAdapterResponseParameters parameters;
   public final Activity activity;

   public AdapterResponseTask(com.applovin.impl.mediation.h adapter, MaxAdapterResponseParameters parameters, Activity activity, int action) {
      this.action = action;
      this.adapter = adapter;
      this.parameters = parameters;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            com.applovin.impl.mediation.h.OooOOOo(this.adapter, this.parameters, this.activity);
            break;
         case 1:
            com.applovin.impl.mediation.h.OooOO0O(this.adapter, this.parameters, this.activity);
            break;
         case 2:
            com.applovin.impl.mediation.h.OooO0O0(this.adapter, this.parameters, this.activity);
            break;
         default:
            com.applovin.impl.mediation.h.OooOO0o(this.adapter, this.parameters, this.activity);
      }
   }
}
