/*
 * Converts a billing library Purchase into a plain value with its product id, token and auto-renew
 * flag.
 */
package com.mellatro.model.legacy.billing

import com.android.billingclient.api.Purchase

data class NPPurchase(val productId: String,
                      val purchaseToken: String,
                      val isAutoRenew: Boolean) {
    companion object {
        fun from(purchase: Purchase): NPPurchase {
            // Only the first SKU is kept; first() throws if the list is empty.
            val productId = purchase.skus.first()
            return NPPurchase(productId, purchase.purchaseToken, purchase.isAutoRenewing)
        }
    }
}
