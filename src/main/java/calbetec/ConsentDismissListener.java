/*
 * Handles the dismissal of a user-messaging-platform consent form. It logs the outcome and records
 * a Firebase analytics event that tells an error apart from a normal dismissal. In both cases it
 * then calls ConsentManager.showFirstTimeInterstitial with the stored activity.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final LanguageAct activity;

    public ConsentDismissListener(Function1 multiFunction, ConsentManager consentManager, LanguageAct languageAct) {
        this.activity = languageAct;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        LanguageAct languageAct = this.activity;
        // A non-null FormError means the form did not finish normally. The flow still goes on to
        // the interstitial, so a consent error never stops the user at this point.
        if (formError != null) {
            Log.e("GGGG---", "consent form Getting error to show & error is : " + formError);
            FirebaseAnalytics firebaseAnalytics = MyApplication.firebaseAnalytics;
            // The shared analytics instance is static and can be null, so the event is skipped
            // instead of throwing.
            if (firebaseAnalytics != null) {
                AnalyticsLogger.logEvent(firebaseAnalytics, "Consent_diamiss_with_error");
            }
            ConsentManager.showFirstTimeInterstitial(languageAct);
            return;
        }
        Log.e("GGGG---", "Consent form shown and dismissed successfully.");
        FirebaseAnalytics firebaseAnalytics2 = MyApplication.firebaseAnalytics;
        if (firebaseAnalytics2 != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics2, "Consent_diamiss_By_User");
        }
        ConsentManager.showFirstTimeInterstitial(languageAct);
    }
}
