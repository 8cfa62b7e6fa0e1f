package calbetec;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.datatransport.TransportRegistrar;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;

/**
 * One class serves many single-method callbacks. kind picks the branch inside each method; any
 * kind a method does not check falls to that method's default.
 */
public final class SwitchingCallback2
implements ChangeListener2,
Resolver,
UserMessagingPlatform.OnConsentFormLoadFailureListener,
Bundleable.Creator,
com.mbridge.msdk.tracker.f,
ItemFilter,
com.applovin.impl.sdk.l.d,
com.applovin.impl.s3.b {
    public final int kind;

    public SwitchingCallback2(int n) {
        this.kind = n;
    }

    @Override
    public final Object a(Object parameter) {
        return com.applovin.impl.u3.OooO00o((Long)parameter);
    }

    /**
     * Ignores the function and fixes kind to 7.
     */
    public SwitchingCallback2(DispatchFunction function) {
        this.kind = 7;
    }

    @Override
    public final String a(ContentResolver contentResolver, String string) {
        // Kind 17 reads system settings, 18 reads secure settings, and any other kind reads global
        // settings. Each returns null when the key is absent.
        switch (this.kind) {
            case 17: {
                string = Settings.System.getString((ContentResolver)contentResolver, (String)string);
                return string;
            }
            case 18: {
                string = Settings.Secure.getString((ContentResolver)contentResolver, (String)string);
                return string;
            }
        }
        string = Settings.Global.getString((ContentResolver)contentResolver, (String)string);
        return string;
    }

    @Override
    public final boolean a(com.mbridge.msdk.tracker.e e) {
        return com.mbridge.msdk.config.component.common.metrics.a.OooO00o(e);
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kinds 4 and 5 pick their own registrar factory; every other kind uses the third.
        switch (this.kind) {
            case 4: {
                return TransportRegistrar.OooO0OO(componentContainer);
            }
            case 5: {
                return TransportRegistrar.OooO0O0(componentContainer);
            }
        }
        return TransportRegistrar.OooO00o(componentContainer);
    }

    @Override
    public final void applyChange(AnimatorTransitionListener object, Transition2 transition2, boolean bl) {
        // Kinds 0, 1 and 2 map to end, cancel and pause; any other kind resumes. Only end receives
        // the flag.
        switch (this.kind) {
            case 0: {
                ((AnimatorTransitionListener)object).onTransitionEnd(transition2, bl);
                return;
            }
            case 1: {
                ((AnimatorTransitionListener)object).onTransitionCancel(transition2);
                return;
            }
            case 2: {
                ((AnimatorTransitionListener)object).onTransitionPause(transition2);
                return;
            }
        }
        ((AnimatorTransitionListener)object).onTransitionResume(transition2);
    }

    @Override
    public Object apply(Object object) {
        // The argument is cast to h5 before the switch, so another type throws ClassCastException
        // for every kind. Kinds 10 to 16 and 21 to 24 have fixed targets; all others use the
        // default.
        int n = this.kind;
        com.applovin.impl.h5 item = (com.applovin.impl.h5) object;
        switch (n) {
            case 10: {
                return com.applovin.impl.sdk.ad.b.OooOOoo(item);
            }
            case 11: {
                return com.applovin.impl.sdk.ad.b.OooO0OO(item);
            }
            case 12: {
                return com.applovin.impl.sdk.ad.b.OooO(item);
            }
            case 13: {
                return com.applovin.impl.sdk.ad.b.OooOo0o(item);
            }
            case 14: {
                return com.applovin.impl.sdk.ad.b.OooOOO0(item);
            }
            case 15: {
                return com.applovin.impl.sdk.ad.b.OooO0Oo(item);
            }
            case 16: {
                return com.applovin.impl.k3.OooO00o(item);
            }
            case 21: {
                return com.applovin.impl.y2.OooO0O0(item);
            }
            case 22: {
                return com.applovin.impl.y2.OooO0OO(item);
            }
            case 23: {
                return com.applovin.impl.y2.OooO0oO(item);
            }
            case 24: {
                return com.applovin.impl.y2.OooO0Oo(item);
            }
            default: {
                return com.applovin.impl.y2.OooO0o(item);
            }
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return VideoSize.OooO00o(bundle);
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        LogUtils.logJoined("Form load Fail error: ", formError.getMessage(), "GGGG---");
        FirebaseAnalytics analytics = MyApplication.firebaseAnalytics;
        if (analytics != null) {
            Utils2.logEvent(analytics, "Consent_FAILEDTOLOAD_In_Lang");
        }
    }
}
