/*
 * Receives the Bundle that the billing service answers for an external-offer availability check
 * and reports it to the listener. A null bundle produces a fixed BillingResult and a logged error
 * event. Otherwise the code and message from the bundle form the result, and a non-zero code is
 * also logged. The listener is called exactly once per zza call in both paths.
 */
package calbetec;

import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.zzcy;
import com.google.android.gms.internal.play_billing.zzal;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.internal.play_billing.zzjk;

public final class ExternalOfferCallback extends zzal {
    public final ExternalOfferAvailabilityListener listener;
    public final EventLogger eventLogger;
    public final int requestId;

    public ExternalOfferCallback(ExternalOfferAvailabilityListener listener, EventLogger eventLogger, int requestId) {
        this.listener = listener;
        this.eventLogger = eventLogger;
        this.requestId = requestId;
    }

    @Override
    public final void zza(Bundle bundle) {
        ExternalOfferAvailabilityListener externalOfferAvailabilityListener = this.listener;
        int version = this.requestId, code;
        EventLogger logger = this.eventLogger;
        if (bundle == null) {
            zzjd errorCode = zzjd.NULL_BUNDLE_FROM_IS_EXTERNAL_PAYMENT_AVAILABLE_SERVICE_CALL;
            BillingResult bp = com.android.billingclient.api.OooOOO0.OooO0oo;
            int ignored = zzcy.zza;
            logger.logResult(zzcy.zzb(errorCode, 23, bp, null, zzjk.BROADCAST_ACTION_UNSPECIFIED), version);
            externalOfferAvailabilityListener.onExternalOfferAvailabilityResponse(bp);
            // Returning here keeps the null bundle from being read below.
            return;
        }
        code = zzc.zzb(bundle, "BillingClient");
        BillingResult billingResult = com.android.billingclient.api.OooOOO0.OooO00o(code, zzc.zzk(bundle, "BillingClient"));
        // Zero is the billing library's OK code, so only failures are logged.
        if (code != 0) {
            zzc.zzo("BillingClient", "isExternalOfferAvailableAsync() failed. Response code: " + code);
            zzjd zzjd2 = zzjd.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
            code = zzcy.zza;
            this.eventLogger.logResult(zzcy.zzb(zzjd2, 23, billingResult, null, zzjk.BROADCAST_ACTION_UNSPECIFIED), version);
        }
        // Reached for both success and non-zero codes, with the result built from the bundle.
        externalOfferAvailabilityListener.onExternalOfferAvailabilityResponse(billingResult);
    }
}
