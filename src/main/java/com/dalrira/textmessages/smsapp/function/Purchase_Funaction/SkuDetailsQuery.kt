/*
 * Serves SkuDetails-style queries through queryProductDetailsAsync. The ids become Product
 * entries, each returned product detail becomes a SkuDetails built from JSON, and the billing
 * result is passed on unchanged.
 */
package com.dalrira.textmessages.smsapp.function.Purchase_Funaction

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONObject

/*
 * The served Play Billing is 8.3.0, which dropped BillingClient.querySkuDetailsAsync but still has SkuDetailsParams,
 * SkuDetails and BillingFlowParams.Builder.setSkuDetails. PurchaseActivity's one querySkuDetailsAsync call resolves
 * to this extension: it asks the client for the product details of the same ids and type, and answers with one
 * SkuDetails per product (id, type, title, description and the price of the first pricing phase of the first offer).
 */
fun BillingClient.querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
    // Every id gets the params' type; for example, two ids with SUBS give two subscription
    // products.
    val products = params.skusList.map {
        QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(params.skuType).build()
    }
    // An empty id list is answered at once with DEVELOPER_ERROR and no details, without asking the
    // client.
    if (products.isEmpty()) {
        listener.onSkuDetailsResponse(
            com.android.billingclient.api.BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
                .setDebugMessage("SKU list must be set").build(),
            emptyList()
        )
        return
    }
    queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
        listener.onSkuDetailsResponse(result, details.productDetailsList.map { it.toSkuDetails() })
    }
}

private fun ProductDetails.toSkuDetails(): SkuDetails {
    val json = JSONObject()
        .put("productId", productId)
        .put("type", productType)
        .put("title", title)
        .put("name", name)
        .put("description", description)
    // Subscriptions take their price from the first pricing phase of the first offer only; later
    // phases are not reported.
    val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
    if (phase != null) {
        json.put("price", phase.formattedPrice)
            .put("price_amount_micros", phase.priceAmountMicros)
            .put("price_currency_code", phase.priceCurrencyCode)
            .put("subscriptionPeriod", phase.billingPeriod)
    } else {
        // One-time products take the price of their offer; a product with neither kind of offer
        // leaves the price keys out of the JSON.
        oneTimePurchaseOfferDetails?.let {
            json.put("price", it.formattedPrice)
                .put("price_amount_micros", it.priceAmountMicros)
                .put("price_currency_code", it.priceCurrencyCode)
        }
    }
    // SkuDetails parses this JSON, so the keys must use the names it reads.
    return SkuDetails(json.toString())
}
