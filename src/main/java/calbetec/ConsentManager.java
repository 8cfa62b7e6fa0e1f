/*
 * Wraps the User Messaging Platform consent information for a context and offers a one-shot helper
 * that shows an interstitial ad the first time the language screen runs. The helper reads a
 * first-time flag from the app's primary preferences store, clears it with a synchronous commit
 * and sets two static ad flags. Only then does it request the ad, provided no splash interstitial
 * call is flagged and the user is not premium.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.GoogleInterstitialAdsSms;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final MultiAction lock = new MultiAction(21);
    public final ConsentInformation consentInformation;

    public static ConsentForm consentForm;

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        // The Kotlin intrinsic throws with this message if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }


    public static void showFirstTimeInterstitial(LanguageAct activity) {
        MyApplication application = MyApplication.Companion.getInstance();
        // Defaults to true, so an install with no stored key counts as the first time.
        boolean get = MyApplication.Companion.getPrimaryStore().prefs.getBoolean("Message_IS_FIRST_TIME_INTER_DONE", true);
        if (get) {
            SharedPreferences.Editor edit = MyApplication.Companion.getPrimaryStore().editor;
            // The flag is cleared before the splash and premium checks, so a premium user or a
            // skipped ad still uses up the first-time chance.
            edit.putBoolean("Message_IS_FIRST_TIME_INTER_DONE", false);
            edit.commit();
            AdsConstantSms.firstTime_Inter_In_mainAct = true;
            AdsConstantSms.firstTime_Inter_Close = true;
            if (!AdsConstantSms.isSplashInterCall && !PremiumManager.getInstance().isPremium()) {
                Log.e("GoogleInterAds__", "GoogleInterAds__ Languageact oncreate Is Comming 1st time");
                GoogleInterstitialAdsSms.INSTANCE.googleInterstitial(activity);

            }
        }
    }

}
