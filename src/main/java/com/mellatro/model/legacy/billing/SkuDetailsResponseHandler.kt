/*
 * Bridges the SKU-details callback to a suspended coroutine, resuming it once with Success holding
 * a copy of the list, or with Error from GooglePlayException.resolve when the code is not OK.
 */
package com.mellatro.model.legacy.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SkuDetailsResponseHandler(
    private val continuation: Continuation<BillingClientResult<List<SkuDetails>>>
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        // An OK response with a null list still counts as success and yields an empty list, which
        // subscribe treats as the SKU not being found.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val result = skuDetailsList?.toList() ?: listOf()
            continuation.resume(BillingClientResult.Success(result))
        } else {
            val err = GooglePlayException.resolve(billingResult.responseCode)
            continuation.resume(BillingClientResult.Error(err))
        }
    }
}
