/*
 * Pairs a ScarInterstitialAdHandler with AdCallbacks and owns load and full-screen listeners
 * created with this wrapper and tag 1.
 */
package calbetec;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class InterstitialAdWrapper2 extends AdWrapperBase {

   public final ScarInterstitialAdHandler handler;
   public final AdCallbacks callbacks;
   /**
    * Field initializers run before the constructor body, so handler and callbacks are still null
    * while these listeners are built.
    */
   public final LoadAdCallback loadListener = new LoadAdCallback(this, 1);
   public final FullScreenAdCallback showListener = new FullScreenAdCallback(this, 1);


   public InterstitialAdWrapper2(ScarInterstitialAdHandler scarInterstitialAdHandler, AdCallbacks adCallbacks) {
      this.handler = scarInterstitialAdHandler;
      this.callbacks = adCallbacks;
   }
}
