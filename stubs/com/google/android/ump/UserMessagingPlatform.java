// Stand-in for the unserved Google User Messaging Platform (UMP consent SDK): the entry point. Consent is not
// required here: the consent information reports NOT_REQUIRED once updated, and no form is available, so
// loadConsentForm reports that to its failure listener. Callbacks run on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static State state;

    private UserMessagingPlatform() {}

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (state == null) {
            state = new State();
        }
        return state;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            final OnConsentFormLoadFailureListener onFailure) {
        post(new Runnable() {
            @Override
            public void run() {
                // This always fails, while the SDK loads the form configured for the app.
                if (onFailure != null) {
                    onFailure.onConsentFormLoadFailure(
                            new FormError(FormError.INVALID_OPERATION, "No available form can be built."));
                }
            }
        });
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                // No form is shown here and the dismissal reports no error, which the SDK does
                // only when no form is required.
                if (listener != null) {
                    listener.onConsentFormDismissed(null);
                }
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** The one consent state of the process. */
    private static final class State implements ConsentInformation {
        private int status = ConsentStatus.UNKNOWN;

        @Override
        public synchronized int getConsentStatus() { return status; }

        @Override
        public boolean isConsentFormAvailable() { return false; }

        @Override
        public synchronized boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                final OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            post(new Runnable() {
                @Override
                public void run() {
                    // The parameters are ignored and no server is asked, so every update ends as
                    // NOT_REQUIRED. The SDK instead sets the status the consent servers report.
                    synchronized (State.this) {
                        status = ConsentStatus.NOT_REQUIRED;
                    }
                    if (onSuccess != null) {
                        onSuccess.onConsentInfoUpdateSuccess();
                    }
                }
            });
        }

        @Override
        public synchronized void reset() { status = ConsentStatus.UNKNOWN; }
    }
}
