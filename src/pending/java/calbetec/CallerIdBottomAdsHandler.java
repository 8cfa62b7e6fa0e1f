/*
 * Flow collector bound to CallerIdActivity, where the kind picks which stream of values it reacts
 * to. Kind 0 watches preference keys and recreates the activity when call_selected_theme changes.
 * Kind 1 takes an ads-ready flag and either sets up ads or hides the banner container. Any other
 * kind takes a network flag and initializes CallerAdsManager when connected. Every branch returns
 * Unit without suspending.
 */
package calbetec;

import android.content.Context;
import android.widget.RelativeLayout;

import com.syledor.callerid.extensions.LogXKt;
import com.syledor.callerid.extensions.ViewKt;
import com.syledor.callerid.helpers.CallerAdsManager;
import com.syledor.callerid.ui.activity.CallerIdActivity;

public final class CallerIdBottomAdsHandler implements ValueCollector {

   // Selects which flow this collector handles
   public final int kind;
   public final CallerIdActivity activity;


   public CallerIdBottomAdsHandler(CallerIdActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final Object emit(Object obj, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      CallerIdActivity callerActivity = this.activity;
      switch (this.kind) {
         case 0:
            // Other keys are ignored, so unrelated preference changes do not rebuild the activity.
            if (RuntimeHelpers.areEqual((String)obj, "call_selected_theme")) {
               callerActivity.recreate();
            }
            break;
         case 1: {
            boolean adsReady = (Boolean)obj;
            String message = "CallerIdActivity: setUpBottomAds() else AdsManagerReady: " + adsReady;
            LogXKt.logDebug("", message);
            if (adsReady) {
               int companionId = CallerIdActivity.COMPANION_ID;
               callerActivity.setUpAds();
            } else {
               // When ads are not ready, the banner container is hidden with beGone instead of
               // being left empty on screen.
               RelativeLayout bannerContainer = (RelativeLayout)((ActivityFruitCallScreenBinding)callerActivity
                     .binding.getValue())
                  .contentBinding
                  .bannerContainer;
               ViewKt.beGone(bannerContainer);
            }
            break;
         }
         default: {
            boolean connected = (Boolean)obj;
            String message = "CallerIdActivity: setUpBottomAds() else NetConnected: " + connected;
            LogXKt.logDebug("", message);
            // A false emission only logs.
            if (connected) {
               CallerAdsManager manager = CallerAdsManager.INSTANCE;
               // The isInitialized check means repeated true emissions initialize the manager
               // once. It is given the application context, which outlives this activity.
               if (!manager.isInitialized()) {
                  Context applicationContext = callerActivity.getApplicationContext();
                  manager.initialize(applicationContext);
               }
            }
         }
      }

      return unit;
   }
}
