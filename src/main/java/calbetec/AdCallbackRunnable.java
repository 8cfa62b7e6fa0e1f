/*
 * Packages a success flag, an ad and a view listener so they can be handed on and run later; run()
 * forwards all three to one of two static methods of t2, picked by kind.
 */
package calbetec;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdCallbackRunnable implements Runnable {
    public final int kind;
    public final boolean success;
    public final MaxAd ad;
    public final MaxAdViewAdListener listener;

    public AdCallbackRunnable(boolean success, MaxAdViewAdListener listener, MaxAd ad, int kind) {
        this.kind = kind;
        this.success = success;
      
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
  
        // Only kind 0 selects OooOooO; every other value falls to the default branch and OooOoO.
        switch (this.kind) {
            default:
                com.applovin.impl.t2.OooOoO(this.success, this.listener, this.ad);
             
                return;

            case 0:
                com.applovin.impl.t2.OooOooO(this.success, this.listener, this.ad);
          
                return;

        }
      
    }

}
