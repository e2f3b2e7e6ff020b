/*
 * Reduces a purchase history record to just its first product id.
 */
package com.mellatro.model.legacy.billing

import com.android.billingclient.api.PurchaseHistoryRecord

data class SubscriptionHistory(val productId: String){
    companion object {
        fun from(purchaseHistoryRecord: PurchaseHistoryRecord): SubscriptionHistory {
            // first() throws on an empty skus list; any extra SKUs are ignored.
            return SubscriptionHistory(purchaseHistoryRecord.skus.first())
        }
    }
}
