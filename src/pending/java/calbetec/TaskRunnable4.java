package calbetec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;
import com.syledor.callerid.CallerIdSDKApplication;
import com.syledor.callerid.extensions.LogXKt;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.banners.BannerView;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of several deferred actions, chosen by type. The target is cast to whatever that case
 * expects, so a type that does not match its target fails with ClassCastException when run, not
 * when constructed.
 */
public final class TaskRunnable4 implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int i = Build.VERSION.SDK_INT;
                    // On API 28 and later the platform recreate is used directly. The reflective
                    // path below applies only to older releases.
                    if (i >= 28) {
                        Class cls = ActivityRecreateHelper.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    Class cls2 = ActivityRecreateHelper.activityThreadClass;
                    // Only API 26 and 27 relaunch through the reflected method. Other older
                    // releases call recreate inside the same callback bracket.
                    boolean z = i == 26 || i == 27;
                    Method method = ActivityRecreateHelper.relaunchActivityMethod;
                    // The reflective path needs the relaunch method on 26/27 and at least one stop
                    // method. Otherwise it falls through to a plain recreate.
                    if ((!z || method != null) && (ActivityRecreateHelper.stopActivityMethod != null || ActivityRecreateHelper.stopActivityMethodAlt != null)) {
                        try {
                            // If the token or the main thread object is null, the relaunch cannot
                            // be driven through the thread, so the activity is recreated normally.
                            Object obj = ActivityRecreateHelper.tokenField.get(activity);
                            if (obj == null) {
                                activity.recreate();
                                return;
                            }
                            Object obj2 = ActivityRecreateHelper.mainThreadField.get(activity);
                            if (obj2 == null) {
                                activity.recreate();
                                return;
                            }
                            Application application = activity.getApplication();
                            RecreateLifecycleCallbacks recreateLifecycleCallbacks = new RecreateLifecycleCallbacks(activity);
                            // Callbacks are registered before the relaunch so that they are
                            // already in place when the activity is recreated.
                            application.registerActivityLifecycleCallbacks(recreateLifecycleCallbacks);
                            Handler handler = ActivityRecreateHelper.mainHandler;
                            handler.post(new CallbackRunnable(1, recreateLifecycleCallbacks, obj));
                            try {
                                if (z) {
                                    Boolean bool = Boolean.FALSE;
                                    // The argument count and types must match the reflected method
                                    // exactly. A mismatch makes invoke throw, which ends in the
                                    // catch and a plain recreate.
                                    method.invoke(obj2, obj, null, null, 0, bool, null, null, bool, bool);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                // This is posted whether or not the relaunch throws, so the second
                                // step always follows the first one posted above.
                                handler.post(new CallbackRunnable(2, application, recreateLifecycleCallbacks));
                            }
                            return;
                        } catch (Throwable unused) {
                        }
                    }
                    activity.recreate();
                    return;
                }
                // An activity that is already finishing is left alone.
                return;
            case 1:
                AppLovinFullscreenActivity.OooO0O0((AppLovinFullscreenActivity) this.target);
                return;
            case 2:
                AppLovinNativeAdImpl.OooO0oO((AppLovinNativeAdImpl) this.target);
                return;
            case 3:
                AppOpenAds.showAdOnStart((AppOpenAds) this.target);
                return;
            case 4:
                BannerView.OooO00o((BannerView) this.target);
                return;
            case 5:
                BiddingBaseManager.OooO0OO((BiddingBaseManager) this.target);
                return;
            case 6:
                CallerIdSDKApplication.runDeferredTask((CallerIdSDKApplication) this.target);
                return;
            case 7:
                CarouselLayoutManager.OooO0OO((CarouselLayoutManager) this.target);
                return;
            case 8:
                boolean z2 = ChatAct.showingAdSkipped;
                sms_EditText edtMessageContent = ((ChatAct) this.target).getMessageCompose();
                Intrinsics.OooOOO0(edtMessageContent, "<get-message_compose>(...)");
                ViewUtils2.showKeyboard(edtMessageContent);
                return;
            case 9:
                DisposableRunnableHolder disposableRunnableHolder = (DisposableRunnableHolder) this.target;
                Runnable runnable = disposableRunnableHolder.runnable;
                // The runnable runs at most once and is cleared only after it returns. If it
                // throws, it stays set.
                if (runnable != null) {
                    runnable.run();
                    disposableRunnableHolder.runnable = null;
                    return;
                }
                return;
            case 10:
                CompositeDisposableHolder.runTask((CompositeDisposableHolder) this.target);
                return;
            case 11:
                int i2 = ContactsAct.EMPTY_CODE;
                sms_EditText searchSms = ((ContactsAct) this.target).getSearchInput();
                Intrinsics.OooOOO0(searchSms, "<get-searchSms>(...)");
                ViewUtils2.showKeyboard(searchSms);
                return;
            case 12:
                DateSelector.OooO0Oo((EditText) this.target);
                return;
            case 13:
                DefaultAnalyticsCollector.Ooooooo((DefaultAnalyticsCollector) this.target);
                return;
            case 14:
                CancelLambdaHolder this$03 = (CancelLambdaHolder) this.target;
                Intrinsics.OooOOO(this$03, "$seekCancelLambda");
                Function0 function0 = (Function0) this$03.value;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 15:
                // 4 is View.INVISIBLE, so the views keep their layout space.
                ViewUtils4.setVisibility((ArrayList) this.target, 4);
                return;
            case 16:
                androidx.fragment.app.OooO0oO this$04 = (androidx.fragment.app.OooO0oO) this.target;
                Intrinsics.OooOOO(this$04, "this$0");
                if (androidx.fragment.app.OooOo0O.Oooo0o0(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                Iterator it2 = this$04.OooO0OO.iterator();
                while (it2.hasNext()) {
                    ((FragmentTransitionCallback) it2.next()).operation.onTransitionsCompleted(this$04);
                }
                return;
            case 17:
                DefaultTimeBar.OooO0O0((DefaultTimeBar) this.target);
                return;
            case 18:
                ((CompletableObserver) this.target).onComplete();
                return;
            case 19:
                ((MaybeObserver) this.target).onComplete();
                return;
            case 20:
                ((Observer) this.target).onComplete();
                return;
            case 21:
                ((Observer2) this.target).onComplete();
                return;
            case 22:
                DownloadHelper.OooO0oO((DownloadHelper) this.target);
                return;
            case 23:
                FontRequestLoader this$05 = (FontRequestLoader) this.target;
                // The lock guards only this check. The fetch and typeface build run outside it, so
                // the callback can be cleared meanwhile.
                synchronized (this$05.lock) {
                    if (this$05.callback == null) {
                        return;
                    }
                }
                try {
                    FontRequestResult result = this$05.fetchFontInfo();
                    int res = result.resultCode;
                    if (res == 2) {
                        // nothing to retry here; this result is reported as a failure below
                        synchronized (this$05.lock) {
                        }
                    }
                    // Every nonzero result code, 2 included, becomes an exception that the catch
                    // reports through onFailed.
                    if (res != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + res + ")");
                    }
                    EmojiMetadataRepo emojiMetadataRepo;
                    try {
                        int i3 = TraceFlags.value;
                        // The trace sections nest, and each is closed in a finally: the inner one
                        // first, then the outer.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        TypefaceBuilder typefaceBuilder = this$05.typefaceBuilder;
                        Context context = this$05.context;
                        FontRequestResult[] fontFamilyFiles = {result};
                        typefaceBuilder.getClass();
                        Typeface typeface = TypefaceLoader.createTypeface(context, fontFamilyFiles, 0);
                        MappedByteBuffer buffer = FontFileLoader.mapFile(this$05.context, result.uri);
                        // Both the mapped buffer and the typeface are required. Either being null
                        // is reported as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadataRepo = new EmojiMetadataRepo(typeface, GeneralUtils.readFooterInfo(buffer));
                        } finally {
                            int i4 = TraceFlags.value;
                            Trace.endSection();
                        }
                    } finally {
                        int i5 = TraceFlags.value;
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // during loading. cleanUp runs after both success and failure.
                    synchronized (this$05.lock) {
                        ArrayHelper arrayHelper = this$05.callback;
                        if (arrayHelper != null) {
                            arrayHelper.onLoaded(emojiMetadataRepo);
                        }
                    }
                    this$05.cleanUp();
                    return;
                } catch (Throwable th4) {
                    synchronized (this$05.lock) {
                        ArrayHelper arrayHelper2 = this$05.callback;
                        if (arrayHelper2 != null) {
                            arrayHelper2.onFailed(th4);
                        }
                    }
                    this$05.cleanUp();
                    return;
                }
            case 24:
                Fragment.OooO00o((Fragment) this.target);
                return;
            case 25:
                Iterator it3 = ((androidx.fragment.app.OooOo0O) this.target).OooOOO.iterator();
                if (it3.hasNext()) {
                    // no element of this list can be handled here
                    it3.next().getClass();
                    throw new ClassCastException();
                }
                return;
            case 26:
                ((NativeAdListener) this.target).languageAct.shimmerLayout.setVisibility(0);
                return;
            case 27:
                ((NativeAdListener) this.target).languageAct.shimmerLayout.setVisibility(0);
                return;
            case 28:
                LogXKt.logError((Throwable) this.target);
                return;
            // This handles type 29 and any value not matched above, so the target must then be a
            // ByteArrayInputStream.
            default:
                ByteStreamCloser.close((ByteArrayInputStream) this.target);
                return;
        }
    }
}
