/*
 * Turns the billing client's connection result into one of three outcomes on the purchase screen.
 * A failed setup falls back to the premium flag already recorded on the device. A successful query
 * keeps only purchased subscriptions of the screen's products. Every path ends on the UI thread
 * with the success dialog, the no-restore dialog or a toast.
 */
package calbetec

import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity

/**
 * "Restore purchase" of the purchase screen (PurchaseActivity.connectBillingClient, kind 22): once
 * the billing client is connected it asks the store for the user's subscriptions. A PURCHASED one of
 * the screen's subscriptions goes to the premium store (PremiumManager, which acknowledges it when
 * needed and only then turns premium on) and the success sheet shows; with none, the "nothing to
 * restore" sheet shows. When the store can't be reached, a purchase already recorded by PremiumManager is what
 * it finds. Premium is never turned on without a purchase from the store.
 */
class BillingStateListener(private val activity: PurchaseActivity, private val kind: Int) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val client = activity.billingClient
        // A null billingClient on the activity is handled like a failed setup, since there is
        // nothing to query.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || client == null) {
            Log.e("IAP Demo", "purcAct_restore_setup_failed ${billingResult.responseCode} (kind $kind)")
            activity.runOnUiThread {
                // The UI work is skipped once the screen is finishing or destroyed, because the
                // callback can arrive after that.
                if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
                // No store to ask: what restore can find is the purchase this device's premium store recorded
                // (set only by an acknowledged purchase); it is shown as restored, nothing new is granted.
                if (PremiumManager.getInstance().isPremium()) {
                    MyApplication.isPremiumActive = true
                    activity.successDialog?.show()
                    return@runOnUiThread
                }
                Toast.makeText(activity, R.string.txt_billing_data_not_found, Toast.LENGTH_SHORT).show()
            }
            return
        }
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { result, purchases ->
            val owned = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.filter { purchase ->
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            purchase.products.any { it in PriceConnectionListener.skus }
                }
            } else {
                emptyList()
            }
            if (owned.isNotEmpty()) {
                // Only the filtered purchases go to PremiumManager, together with the query's
                // result.
                PremiumManager.getInstance().onPurchasesUpdated(result, owned)
            }
            activity.runOnUiThread {
                if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
                if (owned.isNotEmpty()) {
                    // The flag takes PremiumManager's answer instead of being set to true
                    // outright, so it can stay false even though the success dialog shows.
                    MyApplication.isPremiumActive = PremiumManager.getInstance().isPremium()
                    activity.successDialog?.show()
                } else {
                    activity.showNoRestoreDialog()
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.e("IAP Demo", "purcAct_restore_disconnected")
    }
}
