/*
 * Reacts to billing-service connection events for a purchase screen. A disconnect is logged
 * locally and reported to analytics as "pur_ser_disconnect". A setup that finishes with response
 * code 0 starts an asynchronous query of the user's subscription purchases. The results go to a
 * callback bound to the same activity, so that activity's billing client must already be assigned
 * when setup finishes.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;

public final class BillingSetupListener implements BillingClientStateListener {
    public final PurchaseActivity purchaseActivity;

    public BillingSetupListener(PurchaseActivity purchaseActivity) {
        this.purchaseActivity = purchaseActivity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("IAP Demo", "pur_ser_disconnect");
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "pur_ser_disconnect");
    }

    @Override
    public void onBillingSetupFinished(final BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 means OK in the Play Billing library; any other code ends here without
        // querying purchases.
        if (billingResult.getResponseCode() == 0) {
            PurchaseActivity activity = purchaseActivity;
            BillingClient billingClient = activity.billingClient;
            // Throws if the activity has not assigned its billing client yet.
            Intrinsics.checkNotNull(billingClient);
            // Only subscription ("subs") products are queried; one-time in-app products are not
            // included.
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            billingClient.queryPurchasesAsync(params, new ActivityPurchaseCallback(activity, 5));
        }
    }
}
