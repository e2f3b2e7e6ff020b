/*
 * Keeps only the product id, purchase token and auto-renew flag from a Play Billing Purchase.
 */
package com.mellatro.comm2.payment.model

import com.android.billingclient.api.Purchase

data class NPPurchase(
    val productId: String,
    val purchaseToken: String,
    val isAutoRenew: Boolean,
) {
    companion object {
        /**
         * Reads the product id from the purchase's sku.
         */
        fun from(purchase: Purchase): NPPurchase {
            return NPPurchase(
                productId = purchase.sku,
                purchaseToken = purchase.purchaseToken,
                isAutoRenew = purchase.isAutoRenewing,
            )
        }
    }
}
