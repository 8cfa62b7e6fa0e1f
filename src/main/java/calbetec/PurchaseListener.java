/*
 * Receives billing callbacks for purchase updates and for purchase queries and routes them into
 * static state on MyApplication. Updates acknowledge each purchase in a successful result. Query
 * responses rebuild the shared MyApplication.items list from purchased, auto-renewing entries and
 * acknowledge each of them. The premium flag is then set from whether that list is non-empty and
 * copied into PremiumManager. Failures are only logged and change no state.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseListener implements PurchasesUpdatedListener, PurchasesResponseListener {
    public final MyApplication application;

    public PurchaseListener(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult result,
            List<Purchase> purchasesList) {

        MyApplication myApplication = MyApplication.Companion.getInstance();

        // Throws if the billing library passes a null result, before any field of it is read.
        Intrinsics.checkNotNull(result);

        // Response code 0 is the billing success code. A successful result with a null list is
        // handled like a failure and logged.
        if (result.getResponseCode() == 0 && purchasesList != null) {

            for (Purchase purchase : purchasesList) {

                this.application.getClass();

                MyApplication.Companion.acknowledgePurchase(purchase, "purchase_updated");
            }
        } else {

            LogConcat.logError(
                    "Purchase update failed:= ",
                    result.getDebugMessage(),
                    "MainApp");
        }
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

        MyApplication myApplication = MyApplication.Companion.getInstance();

        if (billingResult != null && billingResult.getResponseCode() == 0) {

            ArrayList arrayList = MyApplication.items;

            // The shared list is cleared before refilling, so it holds only this query's results.
            // With a successful response but a null list, the check below throws after the list
            // has already been emptied.
            arrayList.clear();

            Intrinsics.checkNotNull(list);

            for (Purchase purchase : list) {

                // State 1 is the purchased state; pending or unspecified purchases are skipped
                // without any log.
                if (purchase.getPurchaseState() == 1) {

                    if (purchase.isAutoRenewing()) {

                        arrayList.add(purchase);

                        this.application.getClass();

                        MyApplication.Companion.acknowledgePurchase(purchase, "query_purchases");

                    } else {

                        Log.e("MainApp", "subscription cancelled or expired");
                    }
                }
            }

            // Premium is on exactly when at least one purchased, auto-renewing entry was kept; for
            // example, one such entry logs activeCount=1 and isPurchased=true.
            MyApplication.Companion.setPremiumActive(!arrayList.isEmpty());

            PremiumManager.getInstance().setPremium(MyApplication.Companion.isPremiumActive());

            Log.e(
                    "MainApp",
                    "isPurchased=" + MyApplication.Companion.isPremiumActive() +
                            ", activeCount=" + arrayList.size());

        } else {

            // On failure, the previous items list and premium flag stay as they were.
            Log.e("MainApp", "purchases fail");
        }
    }
}
