/*
 * Implements several unrelated callback interfaces in one class. Where methods differ by variant,
 * the kind field chooses: transition events use kinds 0 to 2 with a default, and settings lookups
 * use kinds 17 and 18 with a default. The other methods ignore kind: they convert a Long through
 * an SDK helper, forward a tracker event, rebuild a VideoSize from a Bundle, or log a consent-form
 * load failure and report it to Firebase Analytics.
 */
package calbetec;

import androidx.transition.Transition;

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

public final class SwitchingCallback2
implements ChangeListener2,
UserMessagingPlatform.OnConsentFormLoadFailureListener,
Bundleable.Creator,
com.mbridge.msdk.tracker.f,
com.applovin.impl.sdk.l.d,
com.applovin.impl.s3.b {
    /**
     * Set once at construction and read by every switch below, so a given instance always answers
     * with the same variant.
     */
    public final int kind;

    public SwitchingCallback2(int n) {
        this.kind = n;
    }

    @Override
    public final Object a(Object parameter) {
        return com.applovin.impl.u3.OooO00o((Long)parameter);
    }

    @Override
    public final String a(ContentResolver contentResolver, String string) {
        // Kind 17 reads Settings.System and 18 reads Settings.Secure. Every other kind, including
        // the transition kinds 0 to 2, reads Settings.Global.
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
    public final void applyChange(Transition.TransitionListener object, Transition transition2, boolean bl) {
        // Kind 0 reports the end of the transition, 1 a cancel and 2 a pause; any other kind, 17
        // and 18 included, reports a resume.
        switch (this.kind) {
            case 0: {
                ((Transition.TransitionListener)object).onTransitionEnd(transition2, bl);
                return;
            }
            case 1: {
                ((Transition.TransitionListener)object).onTransitionCancel(transition2);
                return;
            }
            case 2: {
                ((Transition.TransitionListener)object).onTransitionPause(transition2);
                return;
            }
        }
        ((Transition.TransitionListener)object).onTransitionResume(transition2);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return VideoSize.CREATOR.fromBundle(bundle);
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        LogConcat.logError("Form load Fail error: ", formError.getMessage(), "GGGG---");
        FirebaseAnalytics analytics = MyApplication.firebaseAnalytics;
        // The static analytics instance may still be null; in that case the event is skipped and
        // only the log line remains.
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics, "Consent_FAILEDTOLOAD_In_Lang");
        }
    }
}
