/*
 * Bridges the purchase-history callback to a suspended coroutine. An OK response resumes it with
 * Success holding a copy of the records, where a null list becomes empty, and any other code
 * resumes it with Error from GooglePlayException.resolve.
 */
package com.mellatro.model.legacy.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PurchaseHistoryResponseHandler(
    private val continuation: Continuation<BillingClientResult<List<PurchaseHistoryRecord>>>
) : PurchaseHistoryResponseListener {

    /**
     * Must run at most once per handler, because resuming the same continuation twice throws.
     */
    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        list: MutableList<PurchaseHistoryRecord>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val result = list?.toList() ?: listOf()
            continuation.resume(BillingClientResult.Success(result))
        } else {
            val err = GooglePlayException.resolve(billingResult.responseCode)
            continuation.resume(BillingClientResult.Error(err))
        }
    }
}
