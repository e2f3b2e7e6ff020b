/*
 * Reduces a Play Billing purchase history record to its product id.
 */
package com.mellatro.comm2.payment.model

import com.android.billingclient.api.PurchaseHistoryRecord

data class SubscriptionHistory(
    val productId: String,
) {
    companion object {
        /**
         * Only the sku is kept; the record's token and time are ignored.
         */
        fun from(
            purchaseHistoryRecord: PurchaseHistoryRecord
        ): SubscriptionHistory {
            return SubscriptionHistory(
                productId = purchaseHistoryRecord.sku
            )
        }
    }
}
