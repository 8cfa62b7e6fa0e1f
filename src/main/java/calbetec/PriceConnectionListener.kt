/*
 * Fetches subscription prices from Play Billing once the billing connection is ready and writes
 * them into the purchase screen's three price fields. Results go into the shared prices map first.
 * The fields are then filled on the UI thread from that map.
 */
package calbetec

import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity

/**
 * The purchase screen's price lookup (PurchaseActivity, when no prices are known yet): once the
 * billing client is connected it asks the store for the three subscriptions (weekly, monthly,
 * yearly) and shows each one's price (the first pricing phase of its first offer) on the screen.
 * The prices are kept in [prices] for the screen's next opening; a subscription the store does not
 * answer for keeps "--". Nothing is bought here.
 */
class PriceConnectionListener(private val activity: PurchaseActivity) : BillingClientStateListener {

    /**
     * skus is rebuilt on every read, so it follows MyApplication's current ids. prices is one
     * static map shared by every listener and kept for the life of the process.
     */
    companion object {
        /** The subscriptions' ids (sku) of the purchase screen. */
        @JvmStatic
        val skus: List<String>
            get() = listOf(MyApplication.oneWeekSku, MyApplication.monthlySku, MyApplication.yearlySku)

        /** Known prices by subscription id, formatted by the store. */
        @JvmStatic
        val prices: MutableMap<String, String> = LinkedHashMap()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A failed setup or a missing client leaves the fields as they were, and nothing retries.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val client = activity.billingClient ?: return
        // All three ids go to the store in one SUBS query.
        val products = skus.map { sku ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            // Products without an offer or a pricing phase are skipped, so any earlier price for
            // that id stays in the map.
            details.productDetailsList.forEach { product ->
                val price = product.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                if (price != null) prices[product.productId] = price
            }
            // The store callback may run off the main thread, so the views are updated through
            // runOnUiThread.
            activity.runOnUiThread { showPrices() }
        }
    }

    override fun onBillingServiceDisconnected() = Unit

    private fun showPrices() {
        // The answer can arrive after the screen has closed, and then the views are left alone.
        if (activity.isFinishing || activity.isDestroyed) return
        activity.findViewById<TextView>(R.id.txt_weekly_price)?.text = prices[MyApplication.oneWeekSku] ?: "--"
        activity.findViewById<TextView>(R.id.txt_monthly_price)?.text = prices[MyApplication.monthlySku] ?: "--"
        activity.findViewById<TextView>(R.id.txt_yearly_price)?.text = prices[MyApplication.yearlySku] ?: "--"
    }
}
