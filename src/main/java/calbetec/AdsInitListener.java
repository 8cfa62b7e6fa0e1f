/*
 * Reacts to the end of mobile ads SDK initialization, with the int given to the constructor
 * choosing which of two actions runs. Kind 0 treats the wrapped context as the application and
 * passes its application context, together with the initialization status, to the caller ads
 * manager. Any other kind treats the wrapper as the splash activity. It logs success, then
 * preloads language native ads only when the primary store reports a first install, logging which
 * branch was taken.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalrira.textmessages.smsapp.Ads.Firebasegetdata_sms.RemoteConfigManagerSms;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.syledor.callerid.helpers.CallerAdsManager;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final ContextWrapper contextWrapper;
    public final int kind;

    public AdsInitListener(ContextWrapper contextWrapper, int i) {
        this.kind = i;
        this.contextWrapper = contextWrapper;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        ContextWrapper contextWrapper = this.contextWrapper;
        switch (this.kind) {
            case 0:
                CallerAdsManager callerAdsManager = CallerAdsManager.INSTANCE;
                // Kind 0 must be built with the application object, because any other wrapper
                // makes this cast throw ClassCastException.
                Context applicationContext = ((MyApplication) contextWrapper).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // A null status from the SDK stops here with an exception instead of reaching the
                // manager.
                Intrinsics.checkNotNull(initializationStatus);
                callerAdsManager.updateAdsManager(applicationContext, initializationStatus);
                return;
            default:
                boolean isPaused = SplashAct.isPaused;
                // Every non-zero kind lands in this branch, so the wrapper must be the splash
                // activity or this cast fails.
                SplashAct splashAct = (SplashAct) contextWrapper;
                splashAct.getClass();
                Log.e("SMS_Message_Inter__", "SplashAct MobileAds initialized Successfully!!");
                // Native ad preloading depends only on the first-install flag, and both outcomes
                // end the callback.
                if (MyApplication.Companion.getPrimaryStore().isFirstInstall()) {
                    RemoteConfigManagerSms.Companion.pre_load_Languagenative_Ads(splashAct);
                    Log.e("SMS_Message_Inter__", "splashact_oncreate is firsttime Comming For Language Native ads!!");
                    return;
                } else {
                    Log.e("SMS_Message_Inter__", "splashact_oncreate is Not firsttime Comming For Language Native ads!!");
                    return;
                }
        }
    }
}
