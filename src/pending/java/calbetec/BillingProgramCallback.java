/*
 * Handles the Bundle returned from a delegate-to-backend billing call and reports it to one
 * listener chosen by the constructor. Mode 0 serves BillingProgramReportingDetailsListener and
 * mode 1 serves BillingProgramAvailabilityListener. A null bundle is logged through
 * FontProviderBase.deliverBillingResult and answered with the OooOOO0.OooO0oo result. Otherwise
 * OooOOO.OooO00o turns the bundle into a BillingResult, given a tag, the API type, the logger and
 * the request id. Mode 0 then decodes details from RESPONSE_DATA only on response code 0, while
 * mode 1 passes details built from the program type alone.
 */
package calbetec;

import android.os.Bundle;

import com.android.billingclient.api.BillingProgramAvailabilityDetails;
import com.android.billingclient.api.BillingProgramAvailabilityListener;
import com.android.billingclient.api.BillingProgramReportingDetails;
import com.android.billingclient.api.BillingProgramReportingDetailsListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.OooOOO;
import com.android.billingclient.api.OooOOO0;
import com.android.billingclient.api.zzcy;
import com.google.android.gms.internal.play_billing.zzab;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzdm;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.internal.play_billing.zzjk;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class BillingProgramCallback extends zzab {
    /**
     * 0 for reporting details and 1 for availability; it decides how listener is cast.
     */
    public final int mode;
    /**
     * Checked non-null at construction and cast per mode when the response arrives.
     */
    public final Object listener;
    /**
     * Copied into every details object handed to the listener.
     */
    public final int programType;
    public final EventLogger eventLogger;
    /**
     * Passed to every logging call along with the API type.
     */
    public final int requestId;
    public final ExecutorService executor;

    public BillingProgramCallback(BillingProgramAvailabilityListener billingProgramAvailabilityListener, int i, EventLogger eventLogger, int i2, ExecutorService executorService) {
        super();
        this.mode = 1;
        Objects.requireNonNull(billingProgramAvailabilityListener);
        this.listener = billingProgramAvailabilityListener;
        this.programType = i;
        this.eventLogger = eventLogger;
        this.requestId = i2;
        this.executor = executorService;
    }

    public BillingProgramCallback(BillingProgramReportingDetailsListener billingProgramReportingDetailsListener, int i, EventLogger eventLogger, int i2, ExecutorService executorService) {
        super();
        this.mode = 0;
        Objects.requireNonNull(billingProgramReportingDetailsListener);
        this.listener = billingProgramReportingDetailsListener;
        this.programType = i;
        this.eventLogger = eventLogger;
        this.requestId = i2;
        this.executor = executorService;
    }

    @Override
    public final void onDelegateToBackendResponse(Bundle bundle) {
        BillingResult availabilityResult;
        switch (this.mode) {
            case 0:
                BillingProgramReportingDetailsListener billingProgramReportingDetailsListener = (BillingProgramReportingDetailsListener) this.listener;
                int i = this.requestId;
                EventLogger eventLogger = this.eventLogger;
                // The listener is still called, with this result and null details.
                if (bundle == null) {
                    FontProviderBase.deliverBillingResult(zzjd.NULL_BUNDLE_FROM_DELEGATE_TO_BACKEND_SERVICE_CALL, OooOOO0.OooO0oo, eventLogger, BillingApiType.CREATE_BILLING_PROGRAM_REPORTING_DETAILS_ASYNC.zzb(), i);
                    billingProgramReportingDetailsListener.onCreateBillingProgramReportingDetailsResponse(OooOOO0.OooO0oo, null);
                    return;
                }
                BillingResult result = OooOOO.OooO00o(bundle, "CreateBillingProgramReportingDetailsDelegateToBackendCallback", BillingApiType.CREATE_BILLING_PROGRAM_REPORTING_DETAILS_ASYNC.zzb(), eventLogger, i);
                BillingProgramReportingDetails billingProgramReportingDetails = null;
                if (billingProgramReportingDetailsListener == null) {
                    FontProviderBase.deliverBillingResult(zzjd.NULL_LISTENER_IN_DELEGATE_TO_BACKEND_CALLBACK, result, eventLogger, BillingApiType.CREATE_BILLING_PROGRAM_REPORTING_DETAILS_ASYNC.zzb(), i);
                    return;
                }
                // Any non-zero code is forwarded as it is, with null details and no attempt to
                // read response data.
                if (result.getResponseCode() != 0) {
                    billingProgramReportingDetailsListener.onCreateBillingProgramReportingDetailsResponse(result, null);
                    return;
                }
                try {
                    // Parsed with zzdm.zzb; the value read through zzc().zzc() becomes the details
                    // together with programType.
                    byte[] byteArray = bundle.getByteArray("RESPONSE_DATA");
                    if (byteArray == null) {
                        // Thrown so that missing data takes the same logged error path as a parse
                        // failure.
                        throw new Exception("Response data is null");
                    }
                    zzdm response = zzdm.zzb(byteArray);
                    billingProgramReportingDetails = new BillingProgramReportingDetails(response.zzc().zzc(), this.programType);
                } catch (Exception e) {
                    // On any failure the listener gets OooOOO0.OooO0oo and null details instead of
                    // the decoded result, and the exception is attached to the logged event.
                    zzc.zzo("CreateBillingProgramReportingDetailsDelegateToBackendCallback", "Got a JSON exception trying to decode billing program reporting details.");
                    zzjd errorReason = zzjd.ERROR_DECODING_DELEGATE_TO_BACKEND_RESPONSE_DATA;
                    BillingResult errorResult = OooOOO0.OooO0oo;
                    eventLogger.logEvent(zzcy.zzb(errorReason, BillingApiType.CREATE_BILLING_PROGRAM_REPORTING_DETAILS_ASYNC.zzb(), errorResult, zzcy.zza(e), zzjk.BROADCAST_ACTION_UNSPECIFIED), i);
                    billingProgramReportingDetailsListener.onCreateBillingProgramReportingDetailsResponse(errorResult, null);
                    return;
                }
                billingProgramReportingDetailsListener.onCreateBillingProgramReportingDetailsResponse(result, billingProgramReportingDetails);
                return;
            default:
                // Built before any check, so every call to this listener, the null-bundle one
                // included, carries details for programType.
                BillingProgramAvailabilityDetails billingProgramAvailabilityDetails = new BillingProgramAvailabilityDetails(this.programType);
                BillingProgramAvailabilityListener billingProgramAvailabilityListener = (BillingProgramAvailabilityListener) this.listener;
                int i2 = this.requestId;
                EventLogger eventLogger2 = this.eventLogger;
                if (bundle == null) {
                    FontProviderBase.deliverBillingResult(zzjd.NULL_BUNDLE_FROM_DELEGATE_TO_BACKEND_SERVICE_CALL, OooOOO0.OooO0oo, eventLogger2, BillingApiType.IS_BILLING_PROGRAM_AVAILABLE_ASYNC.zzb(), i2);
                    billingProgramAvailabilityListener.onBillingProgramAvailabilityResponse(OooOOO0.OooO0oo, billingProgramAvailabilityDetails);
                    return;
                }
                availabilityResult = OooOOO.OooO00o(bundle, "IsBillingProgramAvailableDelegateToBackendCallback", BillingApiType.IS_BILLING_PROGRAM_AVAILABLE_ASYNC.zzb(), eventLogger2, i2);
                if (billingProgramAvailabilityListener == null) {
                    FontProviderBase.deliverBillingResult(zzjd.NULL_LISTENER_IN_DELEGATE_TO_BACKEND_CALLBACK, availabilityResult, eventLogger2, BillingApiType.IS_BILLING_PROGRAM_AVAILABLE_ASYNC.zzb(), i2);
                    return;
                }
                // The availability answer is carried by the result itself; the details hold only
                // the program type.
                billingProgramAvailabilityListener.onBillingProgramAvailabilityResponse(availabilityResult, billingProgramAvailabilityDetails);
        }
    }
}
