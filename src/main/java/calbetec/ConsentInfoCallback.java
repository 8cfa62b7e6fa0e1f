/*
 * Decides what happens after consent information has been refreshed. Either the consent form is
 * loaded and stored statically, or one of two outcome actions runs at once.
 */
package calbetec;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;

/**
 * Success of the consent information update that PermissionAct requests on first launch (kind 4). When the
 * consent is still required and a form is available, the form is loaded and kept in ConsentManager.consentForm
 * for LanguageAct to show; otherwise the outcome runs at once: onGranted when ads may be requested, else
 * onNotGranted.
 */
public final class ConsentInfoCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;
    public final Activity activity;
    public final Function0<?> onNotGranted;
    public final Function0<?> onGranted;
    public final int kind;

    public ConsentInfoCallback(ConsentManager consentManager, Activity activity, Function0<?> onNotGranted,
            Function0<?> onGranted, int kind) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.onNotGranted = onNotGranted;
        this.onGranted = onGranted;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInformation info = consentManager.consentInformation;
        Log.e("GGGG---", "consent info updated, status " + info.getConsentStatus());
        // Both conditions must hold; a required status without an available form falls through to
        // the canRequestAds check below.
        if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED && info.isConsentFormAvailable()) {
            // On this path neither outcome runs when the form loads; the form is only stored in
            // ConsentManager.consentForm. A load error runs onNotGranted.
            UserMessagingPlatform.loadConsentForm(activity,
                    form -> ConsentManager.consentForm = form,
                    error -> {
                        Log.e("GGGG---", "consent form not loaded: " + error.getMessage());
                        onNotGranted.invoke();
                    });
        } else if (info.canRequestAds()) {
            onGranted.invoke();
        } else {
            onNotGranted.invoke();
        }
    }
}
