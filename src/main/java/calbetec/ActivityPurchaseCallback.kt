/*
 * Handles the result of the restore query. Only completed purchases of the screen's subscription
 * products are kept, and they are handed to the premium store on the calling thread. Control then
 * moves to the UI thread to show either the success sheet or the nothing-to-restore sheet.
 */
package calbetec

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity

/**
 * The answer of the purchase screen's "restore" query of the user's subscriptions (written from its callers:
 * PurchaseClickListener kind 1 — restore with a ready client — and BillingSetupListener kind 5 — restore once the
 * client is set up). A PURCHASED one of the screen's subscriptions goes to the premium store (PremiumManager, which
 * acknowledges it when needed and turns premium on) and the success sheet shows; with none, the "nothing to restore"
 * sheet shows. Premium is never turned on without a purchase from the store.
 */
class ActivityPurchaseCallback(private val activity: PurchaseActivity, private val kind: Int) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        // A failed query counts as having no purchases, so the user sees the nothing-to-restore
        // sheet and no error.
        val owned = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // Pending purchases are dropped. A purchase qualifies when any one of its products is
            // in PriceConnectionListener.skus.
            purchases.filter { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        purchase.products.any { it in PriceConnectionListener.skus }
            }
        } else {
            Log.e("IAP Demo", "purcAct_restore_query_failed ${result.responseCode} (kind $kind)")
            emptyList()
        }
        if (owned.isNotEmpty()) {
            PremiumManager.getInstance().onPurchasesUpdated(result, owned)
        }
        activity.runOnUiThread {
            // The callback can arrive after the screen has closed, and showing a dialog on a
            // finishing or destroyed activity would fail, so nothing is shown then.
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            if (owned.isNotEmpty()) {
                // The flag is read back from the store rather than set to true, so it matches
                // whatever the store decided about the purchases.
                MyApplication.isPremiumActive = PremiumManager.getInstance().isPremium()
                activity.successDialog?.show()
            } else {
                activity.showNoRestoreDialog()
            }
        }
    }
}
