/*
 * One adapter class implements many unrelated callback interfaces. Each method casts the single
 * stored target to the type that interface needs and forwards the call to it. The constructor
 * fixes both the target and an integer kind. Only onComplete and the Predicate test read kind to
 * choose a branch; every other method ignores it. Callers must pair a target of the right runtime
 * type with the interface the instance is later used through, or the cast fails with
 * ClassCastException when the callback fires.
 */
package calbetec;

import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_presenter_sms;
import com.unity3d.services.core.webview.WebView;

import io.reactivex.functions.Function4;
import io.reactivex.functions.Predicate;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import okhttp3.internal._UtilJvmKt;

public final class MergedCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, Predicate, EventListener.Factory, Continuation, com.mbridge.msdk.config.activity.backdispatcher.b, OnCompleteListener, WindowInsetsListener, com.mbridge.msdk.config.component.info.provider.listener.a, ItemFilter, Function4, com.applovin.impl.s4.b {
    /**
     * The one wrapped object, whose expected type depends on which interface method is invoked.
     */
    public final Object target;
    /**
     * Branch selector, consulted only by onComplete and test(Object).
     */
    public final int kind;

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Throws before the target sees a null form, so the delegate never receives null.
        Intrinsics.checkNotNull(consentForm);
        ((DispatchFunction) this.target).invoke(consentForm);
        Log.e("GGGG---", "Consent form loaded successfully.");
        // Analytics logging is skipped when the static analytics instance has not been set, but
        // the form has already been passed on by then.
        FirebaseAnalytics analytics = MyApplication.firebaseAnalytics;
        if (analytics != null) {
            Utils2.logEvent(analytics, "Consent_LOADED_In_Lang");
        }
    }

    @Override // com.mbridge.msdk.config.activity.backdispatcher.b
    public void a() {
        VCCpt.OooO00o((VCCpt) this.target);
    }

    @Override // com.applovin.impl.s4.b
    public void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.c6.OooO0OO((com.applovin.impl.c6) this.target, z, (com.applovin.impl.p2) obj, (Exception) obj2);
    }

    @Override // com.mbridge.msdk.config.component.info.provider.listener.a
    public void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a.OooO00o((com.mbridge.msdk.config.component.info.provider.a) this.target, map);
    }

    @Override // com.applovin.shadow.okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.OooO00o((EventListener) this.target, call);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return WebView.OooO00o((WebView) this.target, view, windowInsetsCompat);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Kind 11 completes the PendingIntentTask's completion source with null, and trySetResult
        // does not throw if that source is already complete. Every other kind cancels a
        // ScheduledFuture without interrupting it if it is running; for example, new
        // MergedCallback(future, 0) cancels future when the task completes.
        switch (this.kind) {
            case 11:
                ((PendingIntentTask) this.target).completionSource.trySetResult(null);
                break;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                break;
        }
    }

    @Override // io.reactivex.functions.Function4
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Adapts the RxJava Function4 to the Kotlin Function4 held as target by delegating to
        // combineState with all four values.
        return backup_presenter_sms.combineState((kotlin.jvm.functions.Function4) this.target, obj, obj2, obj3, obj4);
    }

    public MergedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // Kind 1 delegates to testWith with a DispatchFunction, and kind 24 invokes a
        // ChatActionHandler. All other kinds, including any not listed, null-check the argument
        // and invoke a CheckFunction. The Boolean result is unboxed on return, so a null result
        // throws NullPointerException.
        switch (this.kind) {
            case 1:
                return UpdateScheduledMessageAlarmsSms.testWith((DispatchFunction) this.target, obj);
            case 19:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((ChatActionHandler) this.target).invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
            default:
                // Reached by kinds without their own case, such as 0 or 11, so those must also
                // carry a CheckFunction target.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((CheckFunction) this.target).invoke(obj);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores kind; the target must be an AdDataMapper for this single-argument apply.
        return com.applovin.impl.sdk.ad.b.OooO00o((AdDataMapper) this.target, (com.applovin.impl.h5) obj);
    }

}
