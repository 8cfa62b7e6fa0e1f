/*
 * Receives the Play Billing service's reply to an alternative-billing-only availability check,
 * turns it into a BillingResult for the listener, and logs failures through the EventLogger tagged
 * with requestCode. A null bundle is reported as a fixed BillingResult taken from OooOOO0 and
 * logged with a null-bundle reason. Otherwise the response code and debug message are read from
 * the bundle and combined into the result. On both paths the listener is called once for each zza
 * call.
 */
package calbetec;

import android.os.Bundle;

import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.zzcy;
import com.google.android.gms.internal.play_billing.zzaj;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.internal.play_billing.zzjk;

public final class AlternativeBillingCallback extends zzaj {
    public final AlternativeBillingOnlyAvailabilityListener listener;
    public final EventLogger resultCallback;
    public final int requestCode;

    public AlternativeBillingCallback(AlternativeBillingOnlyAvailabilityListener listener, EventLogger resultCallback, int requestCode) {
        this.listener = listener;
        this.resultCallback = resultCallback;
        this.requestCode = requestCode;
    }

    @Override // com.google.android.gms.internal.play_billing.zzaj
    public final void zza(Bundle bundle) {
        AlternativeBillingOnlyAvailabilityListener alternativeBillingOnlyAvailabilityListener = this.listener;
        int i = this.requestCode;
        EventLogger eventLogger = this.resultCallback;
        // With no reply data, a preset result is still delivered so the listener always gets an
        // answer.
        if (bundle == null) {
            zzjd reason = zzjd.NULL_BUNDLE_FROM_IS_ALTERNATIVE_BILLING_ONLY_AVAILABLE_SERVICE_CALL;
            BillingResult billingResult = com.android.billingclient.api.OooOOO0.OooO0oo;
            int ignored = zzcy.zza;
            // Logged with the same constant 14 and the broadcast-action placeholder that the
            // failure path uses, so both kinds of log entries share one shape.
            eventLogger.logEvent(zzcy.zzb(reason, 14, billingResult, null, zzjk.BROADCAST_ACTION_UNSPECIFIED), i);
            alternativeBillingOnlyAvailabilityListener.onAlternativeBillingOnlyAvailabilityResponse(billingResult);
            return;
        }
        // Both the code and the debug message are read under the BillingClient tag and combined
        // into a single BillingResult.
        int responseCode = zzc.zzb(bundle, "BillingClient");
        BillingResult billingResult = com.android.billingclient.api.OooOOO0.OooO00o(responseCode, zzc.zzk(bundle, "BillingClient"));
        // Code 0 is treated as success and skips logging; any other code is logged with a phonesky
        // reason before being passed on.
        if (responseCode != 0) {
            zzc.zzo("BillingClient", "isAlternativeBillingOnlyAvailableAsync() failed. Response code: " + responseCode);
            zzjd reason = zzjd.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
            int ignored = zzcy.zza;
            eventLogger.logEvent(zzcy.zzb(reason, 14, billingResult, null, zzjk.BROADCAST_ACTION_UNSPECIFIED), i);
        }
        // Success and failure both reach the listener with the parsed result.
        alternativeBillingOnlyAvailabilityListener.onAlternativeBillingOnlyAvailabilityResponse(billingResult);
    }
}
