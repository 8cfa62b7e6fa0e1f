/*
 * Runs one of several small deferred actions chosen by an integer type code, casting the single
 * target object to the class that code expects. Type 11 hides a lazily obtained layout on a
 * notification preferences screen, 12 bumps a counter on a permission screen, 24 stops a shimmer
 * placeholder on a theme screen, and every other code commits a SharedPreferences editor. Each
 * code must be paired with a target of the matching class, since a mismatch only fails, with
 * ClassCastException, when run executes.
 */
package calbetec;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.LinearLayout;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.bluelinelabs.conductor.Router;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.dalrira.textmessages.smsapp.Ui.PermissionAct;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;
import com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct;
import com.uber.autodispose.android.internal.MainThreadDisposable;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;

import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionRunnable3 implements Runnable {
   public final int type;
   public final Object target;

   /**
    * Stores the pair unchanged; nothing checks that the target fits the type until run.
    */
   public ActionRunnable3(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   public final void run() {
      Object snapshot;
      switch (this.type) {
         case 11:
            boolean debug = NotificationPrefsAct.isDebug;
            LinearLayout layout = (LinearLayout)((NotificationPrefsAct)this.target).getLayoutLazy().getValue();
            // The lazy value may be null, in which case nothing is hidden.
            if (layout != null) {
               ViewUtils2.setGone(layout);
            }
            break;
         case 12:
            ((PermissionAct)this.target).settingsReturnCount++;
            break;
         case 24:
            ShimmerFrameLayout shimmer = ((ThemeAct)this.target).getShimmerAdLayout();
            // A missing shimmer layout is skipped rather than dereferenced.
            if (shimmer != null) {
               shimmer.stopShimmer();
            }
            break;
         // Any code not listed, such as 0, lands here, so its target must be a
         // SharedPreferences.Editor; commit writes synchronously and its boolean result is
         // dropped.
         default:
            ((SharedPreferences.Editor)this.target).commit();
      }

   }
}
