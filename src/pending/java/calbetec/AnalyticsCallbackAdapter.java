/*
 * One callback object that implements many single-method interfaces from the media player library,
 * the component registry and the task library, so each use site can receive the interface it
 * expects. The int given at construction picks the branch in the methods that switch on it, while
 * the other methods ignore it. resolve builds or fetches components from a ComponentContainer,
 * accept and fromBundle dispatch the code to library calls, and then maps a finished Task to a
 * fixed integer. The code is final, so an instance never changes behaviour after it is built.
 */
package calbetec;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.lang.reflect.Constructor;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class AnalyticsCallbackAdapter implements DebugViewProvider, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Bundleable.Creator, Resolver, TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference, ComponentRegistrar2, ListenerSet.Event, Continuation, OnFailureListener {
    /**
     * Selects the branch in resolve, accept, fromBundle, getConstructor and then; each switch
     * sends any value it does not list to its default branch, so an unlisted code still gets a
     * result rather than an error.
     */
    public final int eventType;

    public AnalyticsCallbackAdapter(int i) {
        this.eventType = i;
    }

    @Override
    public Object resolve(ComponentContainer componentContainer) {
        // Code 9 builds a component from every Type-qualified entry in the container plus the
        // shared cache; 15 to 17 each fetch one of three scheduled executors; 18 returns a no-op
        // initializer; any other code, e.g. 0, goes to the installations registrar with the same
        // container.
        switch (this.eventType) {
            case 9:
                Set types = componentContainer.setOf(Qualifier.of(Type.class));
                // Lazily created shared instance (double-checked locking)
                SingletonCache singletonCache = SingletonCache.instance;
                if (singletonCache == null) {
                    synchronized (SingletonCache.class) {
                        // Re-read inside the lock so a thread that waited here reuses the instance
                        // the first thread stored instead of making a second one.
                        singletonCache = SingletonCache.instance;
                        if (singletonCache == null) {
                            singletonCache = new SingletonCache(0);
                            SingletonCache.instance = singletonCache;
                        }
                    }
                }
                // Every code-9 resolve hands over the same cache instance, so components built
                // this way share its state.
                return new ComponentImpl(types, singletonCache);
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO00o.get();
            case 16:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO0OO.get();
            case 17:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO0O0.get();
            case 18:
                LazyValue lazyExecutor = ExecutorsRegistrar.OooO00o;
                return NoopInitializer.INSTANCE;
            default:
                return FirebaseInstallationsRegistrar.OooO00o(componentContainer);
        }
    }

    @Override
    public void accept(Object obj) {
        // Codes 2 and 3 report restored and removed DRM keys; every other code, including 0,
        // reports keys loaded.
        switch (this.eventType) {
            case 2:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            case 3:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores the code: every instance turns the given Clock into a new collector, so the
        // argument must be a Clock or the cast throws ClassCastException.
        return new DefaultAnalyticsCollector((Clock) obj);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Code 7 rebuilds selector parameters, 8 a selection override, 10 device info; any other
        // code rebuilds a playback exception, so the code must match what the bundle was written
        // from.
        switch (this.eventType) {
            case 7:
                return DefaultTrackSelector.Parameters.OooO00o(bundle);
            case 8:
                return DefaultTrackSelector.SelectionOverride.OooO00o(bundle);
            case 10:
                return DeviceInfo.OooO00o(bundle);
            default:
                return ExoPlaybackException.OooO00o(bundle);
        }
    }

    @Override
    public Constructor getConstructor() {
        // Code 5 takes one constructor supplier; every other code takes the other.
        switch (this.eventType) {
            case 5:
                return DefaultExtractorsFactory.OooO0O0();
            default:
                return DefaultExtractorsFactory.OooO0OO();
        }
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        // Ignores the code; width and height go straight to the interface's static helper.
        return DebugViewProvider.OooO0OO(i, i2);
    }

    @Override
    public void onFailure(Exception exc) {
        // Logs the failure only; it neither rethrows nor retries, so nothing further reaches the
        // task's caller from here.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // Ignores the code; any invalidation leads to the same download helper call.
        DownloadHelper.OooO0Oo();
    }

    /**
     * The one-argument invoke serves the listener-set event role and ignores the code, so every
     * instance reports a rendered first frame.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public Object then(Task task) {
        // Ignores the task's outcome: code 22 yields 403 and any other code yields -1, so the
        // continuation's result depends only on construction.
        switch (this.eventType) {
            case 22:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // The two-argument invoke runs when a round of events finishes and receives the flags
        // gathered in that round.
        DefaultAnalyticsCollector.OooO((AnalyticsListener) obj, flagSet);
    }

    @Override
    public void release() {
        // Ignores the code and delegates the release to the session reference's static helper.
        DrmSessionManager.DrmSessionReference.OooO0O0();
    }
}
