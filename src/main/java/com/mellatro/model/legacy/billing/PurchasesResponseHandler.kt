/*
 * Bridges the active-purchases callback to a suspended coroutine. An OK response resumes it with
 * Success holding a copy of the list, and any other code resumes it with Error mapped by
 * GooglePlayException.resolve.
 */
package com.mellatro.model.legacy.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PurchasesResponseHandler(
    private val continuation: Continuation<BillingClientResult<List<Purchase>>>
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>
    ) {
        // The list parameter is non-null here, so no empty fallback is needed, unlike in the other
        // two handlers.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(
                BillingClientResult.Success(
                    purchaseList.toList()
                )
            )
        } else {
            val err = GooglePlayException.resolve(billingResult.responseCode)
            continuation.resume(BillingClientResult.Error(err))
        }
    }
}
