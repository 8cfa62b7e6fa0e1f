/*
 * Runs one deferred action chosen by an integer type code, with a target and an argument fixed at
 * construction. Codes 0 to 28 each select a branch and any other code takes the default branch,
 * and each branch casts target and arg to the types it needs. Some branches only forward the pair
 * to a static helper. Others carry their own logic: running a task and signalling its queue,
 * publishing a provided value, persisting a non-fatal crash event, or settling a future or
 * TaskCompletionSource with a computed result. Two convenience constructors fix the codes 12 and
 * 15.
 */
package calbetec;

import android.app.job.JobParameters;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Themepicker_Funaction.HSV_pickerView_sms;
import com.syledor.callerid.extensions.LogXKt;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * @noinspection unchecked*/
public final class TaskRunnable6 implements Runnable{

    @Override
    public final void run () {

        // A type code paired with a target or arg of the wrong class fails here with
        // ClassCastException.
        switch (type) {

            case 0 -> {

                Runnable potentialKillSwitch = (Runnable) arg;
                TaskQueue killSwitchInfoObj = (TaskQueue) target;


                // The finally block signals the queue even when the task throws; the exception
                // still propagates out of run.
                try {
                    potentialKillSwitch.run( );

                }finally {
                    killSwitchInfoObj.onTaskDone( );
                }


            }

            // This branch and those through 8, plus 14, 15, 18, 19, 21, 22, 24 and 26 onward, only
            // cast the pair and forward it.
            case 1 -> {

                com.applovin.impl.sdk.ad.b prePresentedAd = (com.applovin.impl.sdk.ad.b) arg;

                AppLovinAdServiceImpl.OooO0o0( (AppLovinAdLoadListener) target, prePresentedAd );

            }
            case 2 -> AppLovinAdapterAdViewListener.OooO00o( (AppLovinAdapterAdViewListener) target, (AppLovinAd) arg );
            case 3 -> AppLovinFullscreenActivity.OooO0OO( (AppLovinFullscreenActivity) target, (Long) arg );
            case 4 -> AppLovinFullscreenActivity.OooO00o( (AppLovinFullscreenActivity) target, (com.applovin.impl.n2) arg );

            case 5 -> AudioRendererEventListener.EventDispatcher.OooO0OO( (AudioRendererEventListener.EventDispatcher) target, (String) arg );

            case 6 -> BiddingBaseManager.OooO00o( (BiddingBaseManager) target, (BiddingSignals) arg );

            case 7 -> BiddingBaseManager.OooO0O0( (BiddingBaseManager) target, (String) arg );


            case 8 -> BackPressedDispatcher._access$addObserverForBackInvoker( (BackPressedDispatcher) target, (androidx.activity.OooO00o) arg );

            case 9 -> {
                DoubleCheckProvider doubleCheckProvider = (DoubleCheckProvider) target;
                Provider provider = (Provider) arg;

                // Provide-once guard: the value must still equal the UNINITIALIZED_VALUE sentinel,
                // otherwise IllegalStateException is thrown.
                Object local = DoubleCheckProvider.UNINITIALIZED_VALUE;
                if (doubleCheckProvider.value != local) {
                    throw new IllegalStateException(
                            "provide() can be called only once."
                    );
                }

                WaiterCallback waiters;
                // Waiters are detached and the value published under the holder's monitor, and
                // they are notified after the lock is released, so their callbacks run without
                // holding it.
                synchronized (doubleCheckProvider) {
                    waiters = doubleCheckProvider.waiters;
                    doubleCheckProvider.waiters = null;
                    doubleCheckProvider.value = provider;
                }

                 waiters.onProvided(provider );
            }

            case 10 -> {
                LazyProviderSet providerSet = (LazyProviderSet) target;
                Provider provider = (Provider) arg;

                // Checking values and adding happen under one monitor: while values is null the
                // provider is queued for later, otherwise it is resolved now via get().
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(provider);
                    } else {
                        providerSet.values.add(provider.get());
                    }
                }
            }

            case 11 -> {
                CrashReportController _this = (CrashReportController) target;
                // Marks the flag named by arg as FALSE.
                _this.setFlag((String) arg, Boolean.FALSE);

            }
            case 12 -> {
                CrashReportCore core = (CrashReportCore) target;

                CrashReportController deleteCallback5 = core.controller;
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                CrashHandler crashHandler = deleteCallback5.crashHandler;
                // Nothing is recorded while the crash handler reports that it is already handling
                // an exception.
                if (crashHandler == null || !crashHandler.handlingException.get()) {
                    // Integer division truncates to whole seconds: 12,345 ms becomes 12.
                    long timestamp = currentTimeMillis / 1000L;
                    String sessionId = deleteCallback5.getCurrentSessionId();
                    // Without an open session the throwable is dropped after a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics",
                                "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        EventMetadata metadata = new EventMetadata(sessionId, timestamp, Collections.EMPTY_MAP);
                        SessionReporter reporter = deleteCallback5.sessionReporter;
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // Level 2 is Log.VERBOSE, so the message is written only when verbose
                        // logging is enabled for that tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // The current thread, the one running this task, is recorded with the
                        // event type "error".
                        reporter.persistEvent((Throwable) arg, thread, "error", metadata, false);
                    }
                }

            }

            case 13 -> {

                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before arg runs, so the wrapped task inherits them.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) arg).run( );

            }

            case 14 -> DefaultAudioSink.OooO00o((AudioTrack) target, (ConditionVariable) arg);
            case 15 -> TransitionHelper.getBoundsOnScreen((View) target, (Rect) arg);
            case 16 -> {

                androidx.fragment.app.OooO0oO _this = (androidx.fragment.app.OooO0oO) target;

                ViewGroup container = (ViewGroup) arg;
                // Applies each effect's state to its view inside the container, skipping effects
                // whose view is null.
                Iterator iterator = _this.OooO0OO.iterator();
                while (iterator.hasNext()) {
                    FragmentTransitionCallback effect = (FragmentTransitionCallback) iterator.next();
                    androidx.fragment.app.OooOoo0 specialEffectsController = effect.operation;
                    View view = specialEffectsController.OooO0OO.getView();
                    if (view != null) {
                        specialEffectsController.OooO00o.applyState(view, container);
                    }
                }
            }

            case 17 -> {
                Callable callable = (Callable) target;
                TaskFuture future = (TaskFuture) ((ResolverStore) arg).future;
                // Only Exception is caught; an Error escapes run without complete or fail being
                // called.
                try {
                    future.complete(callable.call( ));
                } catch (Exception e2) {
                    future.fail(e2);
                }
            }

            case 18 -> DownloadHelper.OooO0OO((DownloadHelper) target, (IOException) arg);

            case 19 -> DownloadHelper.OooO0o((DownloadHelper) target, (DownloadHelper.Callback) arg);

            case 20 -> {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;
                MessagingStore messagingStore = FirebaseMessaging.OooOO0O;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;

                try {
                    // Any exception from the computation settles the source as failed instead of
                    // leaving it pending.
                    taskCompletionSource.setResult(firebaseMessaging.OooO00o( ));
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
            }

            case 21 -> HSV_pickerView_sms.applyHsvToViews((HSV_pickerView_sms) target, (float[]) arg);
            case 22 -> ((SuspendedContinuation) target).resumeOn((HandlerDispatcher) arg);
            case 23 -> {
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) arg;
                TaskResultSource resultSource = (TaskResultSource) target;

                try {
                    // Same settle-or-fail pattern as type 20, with the result computed by the
                    // TaskResultSource.
                    taskCompletionSource2.setResult(resultSource.compute( ));
                } catch (Exception e) {
                    taskCompletionSource2.setException(e);
                }
            }

            case 24 -> JobInfoSchedulerService.OooO00o((JobInfoSchedulerService) target, (JobParameters) arg);

            case 25 -> {

                String log = (String) arg;
                // target is passed through untyped alongside the message.
                LogXKt.printLog(target, log );
            }

            case 26 -> MainAct.onDeleteConfirmed((BooleanHolder) target, (MainAct) arg);
            case 27 -> MaxFullscreenAdImpl.OooO0o0((MaxFullscreenAdImpl) target, (Long) arg);
            case 28 -> MaxFullscreenAdImpl.b.OooO0o0((MaxFullscreenAdImpl.b) target, (MaxAd) arg);
            // Reached by every type outside 0 to 28, so an unexpected code still casts its target
            // to MaxFullscreenAdImpl.b.
            default -> MaxFullscreenAdImpl.b.OooO0o((MaxFullscreenAdImpl.b) target,(com.applovin.impl.c3) arg );


        }

    }

    public final int type;
    public final Object target;
    public final Object arg;


    /**
     * type selects the branch of run; target and arg must match the classes that branch casts to.
     */
    public TaskRunnable6(int type, Object target, Object arg ) {
        this.type = type;

        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes type 12, which records arg as a non-fatal event through the controller of target.
     */
    public TaskRunnable6 (CrashReportCore target, Throwable arg) {
        type = 12;
        Map map = Collections.EMPTY_MAP;

        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes type 15; the TransitionHelper argument is not stored, view becomes target and r
     * becomes arg for getBoundsOnScreen.
     */
    public TaskRunnable6 (TransitionHelper target, View view, Rect r) {
        type = 15;

        this.target = view;
        arg = r;
    }


}
