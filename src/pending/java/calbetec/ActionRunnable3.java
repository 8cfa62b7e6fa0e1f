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

/**
 * Runs one action chosen by type against target. Each case casts target to the class it expects,
 * so a mismatched pair throws ClassCastException. Any type outside 0 to 28 treats target as a
 * SharedPreferences.Editor and commits it.
 */
public final class ActionRunnable3 implements Runnable {
   public final int type;
   public final Object target;

   public ActionRunnable3(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   public final void run() {
      Object snapshot;
      switch (this.type) {
         case 0:
            DrawableHost host = (DrawableHost)this.target;
            Semaphore semaphore = host.semaphore;
            ValueListener listener = host.listener;
            // With no listener, the source is not read at all.
            if (listener != null) {
               try {
                  // The read and the listener callback both happen while the semaphore is held. An
                  // interrupt while waiting is swallowed and the value is skipped.
                  semaphore.acquire();
                  listener.onValue(host.source.read());
               } catch (InterruptedException ignored) {
               } finally {
                  semaphore.release();
               }
            }
            break;
         case 1:
            ((DeferredAction)this.target).execute();
            break;
         case 2:
            ((MainThreadDisposable)this.target).OooO0OO();
            break;
         case 3:
            MaterialTimePicker.OooO0OO((MaterialTimePicker)this.target);
            break;
         case 4:
            MaxAdPlacer.OooO0OO((MaxAdPlacer)this.target);
            break;
         case 5:
            MaxFullscreenAdImpl.OooO0Oo((MaxFullscreenAdImpl)this.target);
            break;
         case 6:
            MaxFullscreenAdImpl.b.OooO0Oo((MaxFullscreenAdImpl.b)this.target);
            break;
         case 7:
            MaxNativeAdView.OooO0O0((MaxNativeAdView)this.target);
            break;
         case 8:
            MessagingServiceImpl.OooO00o((CommunicatorMessageImpl)this.target);
            break;
         case 9:
            MoreOfferContainerView.OooO0O0((MoreOfferContainerView)this.target);
            break;
         case 10:
            ((MaterialBackOrchestrator)this.target).startListeningForBackCallbacksWithPriorityOverlay();
            break;
         case 11:
            boolean debug = NotificationPrefsAct.isDebug;
            LinearLayout layout = (LinearLayout)((NotificationPrefsAct)this.target).layoutLazy.getValue();
            // A null layout is tolerated, so this case does nothing then.
            if (layout != null) {
               ViewUtils2.setGone(layout);
            }
            break;
         case 12:
            ((PermissionAct)this.target).settingsReturnCount++;
            break;
         case 13:
            ValueMessage lifecycleOwner = (ValueMessage)this.target;
            int resumed = lifecycleOwner.resumedCount;
            LifecycleRegistry registry = lifecycleOwner.registry;
            // Pause fires only when nothing is resumed. It is checked first, so one run can
            // deliver ON_PAUSE and then ON_STOP.
            if (resumed == 0) {
               lifecycleOwner.paused = true;
               registry.handleLifecycleEvent(StateEvent.ON_PAUSE);
            }

            // Stop requires the paused flag, so this path never sends ON_STOP before ON_PAUSE.
            if (lifecycleOwner.startedCount == 0 && lifecycleOwner.paused) {
               registry.handleLifecycleEvent(StateEvent.ON_STOP);
               lifecycleOwner.stopped = true;
            }
            break;
         case 14:
            SmsWorker worker = (SmsWorker)this.target;
            boolean hasWork;
            if (worker.count > 0) {
               hasWork = true;
            } else {
               hasWork = false;
            }

            // The started flag flips even when count is 0. A later run then never launches, even
            // if work has arrived. With work, the launch happens at most once.
            if (worker.started.compareAndSet(false, true) && hasWork) {
               TaskScope scope = worker.owner.getCoroutineScope();
               SmsWorkerLauncher launcher = new SmsWorkerLauncher(worker, null);
               AdRequestHelper.launch(scope, worker.context, null, launcher, 2);
            }
            break;
         case 15:
            ((Router)this.target).performPendingControllerChanges();
            break;
         case 16:
            ScarBannerContainer.OooO00o((ScarBannerContainer)this.target);
            break;
         case 17:
            SearchBar.OooO0O0((SearchBar)this.target);
            break;
         case 18:
            VideoCacheManager cache = (VideoCacheManager)this.target;
            // Holding the deque's lock keeps the list from changing while it is serialized.
            synchronized((ArrayDeque)cache.splashDir) {
               SharedPreferences.Editor editor = ((SharedPreferences)cache.baseDir).edit();
               String key = (String)cache.prefKey;
               StringBuilder builder = new StringBuilder();

               // Every entry is followed by the separator, including the last one. For example,
               // "a" and "b" with "|" give "a|b|".
               for(String entry : (ArrayDeque<String>)cache.splashDir) {
                  builder.append(entry);
                  builder.append((String)cache.brandDir);
               }

               // commit() writes synchronously while the lock is still held.
               editor.putString(key, builder.toString()).commit();
               break;
            }
         case 19:
            ShowOperationState.OooO00o((ShowOperationState)this.target);
            break;
         case 20:
            SphericalGLSurfaceView.OooO00o((SphericalGLSurfaceView)this.target);
            break;
         case 21:
            StyleCpt.OooO00o((StyleCpt)this.target);
            break;
         case 22:
            StyledPlayerControlView.OooO00o((StyledPlayerControlView)this.target);
            break;
         case 23:
            TextInputLayout.OooO00o((TextInputLayout)this.target);
            break;
         case 24:
            ShimmerFrameLayout shimmer = ((ThemeAct)this.target).shimmerAdLayout;
            if (shimmer != null) {
               shimmer.OooO0O0();
            }
            break;
         case 25:
            MetricsBuffer buffer = (MetricsBuffer)this.target;
            ((AtomicReference)buffer.pendingRef).set(null);
            synchronized(buffer) {
               if (((AtomicMarkableReference)buffer.entries).isMarked()) {
                  MetricsBucket bucket = (MetricsBucket)((AtomicMarkableReference)buffer.entries).getReference();
                  synchronized(bucket) {
                     // The values are copied under the bucket's own lock, and the write below uses
                     // that copy.
                     snapshot = Collections.unmodifiableMap(new HashMap<Object, Object>(bucket.values));
                  }

                  AtomicMarkableReference entries = (AtomicMarkableReference)buffer.entries;
                  // Clearing the mark keeps the same bucket from being written again until it is
                  // marked.
                  entries.set((MetricsBucket)entries.getReference(), false);
               } else {
                  snapshot = null;
               }
            }

            // The metadata write happens outside the buffer lock. A null snapshot means nothing
            // was marked.
            if (snapshot != null) {
               ContextInjector injector = (ContextInjector)buffer.sink;
               ((MetadataStore)injector.owner).writeMetadata((String)injector.key, (Map)snapshot, buffer.tag);
            }
            break;
         case 26:
            PendingIntentTask task = (PendingIntentTask)this.target;
            Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
            // Completing with null releases whoever waits on the task, even though processing did
            // not finish.
            task.completionSource.trySetResult(null);
            break;
         case 27:
            WorkInitializer.OooO0O0((WorkInitializer)this.target);
            break;
         case 28:
            ((com.applovin.impl.a)this.target).b();
            break;
         default:
            ((SharedPreferences.Editor)this.target).commit();
      }

   }
}
