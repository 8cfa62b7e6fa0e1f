/*
 * Runnable counterpart to ClickDispatcher2. The type picks a branch in run, and target is cast to
 * the class that branch needs. The branches call static helpers on ad SDK classes, show the
 * keyboard on the chat compose field, run a stored cancel callback, signal completion to one of
 * four Rx consumer types, or log a Throwable. There is no default branch, so any type not listed,
 * such as 3, does nothing when run.
 */
package calbetec;

import org.reactivestreams.Subscriber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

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
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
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
            case 1:
                AppLovinFullscreenActivity.OooO0O0((AppLovinFullscreenActivity) this.target);
                return;
            case 2:
                AppLovinNativeAdImpl.OooO0oO((AppLovinNativeAdImpl) this.target);
                return;
            case 4:
                BannerView.OooO00o((BannerView) this.target);
                return;
            case 5:
                BiddingBaseManager.OooO0OO((BiddingBaseManager) this.target);
                return;
            case 8:
                boolean z2 = ChatAct.showingAdSkipped;
                // checkNotNullExpressionValue throws if the getter returns null, which stops
                // showKeyboard from ever receiving a null field.
                sms_EditText edtMessageContent = ((ChatAct) this.target).getMessageCompose();
                Intrinsics.checkNotNullExpressionValue(edtMessageContent, "<get-message_compose>(...)");
                ViewUtils2.showKeyboard(edtMessageContent);
                return;
            case 14:
                // checkNotNullParameter throws only if the holder itself is null. The element is
                // read when the task runs, so a callback cleared to null before then is simply
                // skipped.
                Ref.ObjectRef this$03 = (Ref.ObjectRef) this.target;
                Intrinsics.checkNotNullParameter(this$03, "$seekCancelLambda");
                Function0 function0 = (Function0) this$03.element;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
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
                ((Subscriber) this.target).onComplete();
                return;
            case 28:
                // Target must be a Throwable; it is passed straight to logError.
                LogXKt.logError((Throwable) this.target);
                return;
        }
    }
}
