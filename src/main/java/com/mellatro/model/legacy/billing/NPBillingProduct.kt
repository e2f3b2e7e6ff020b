/*
 * Combines Google Play SkuDetails with app-side BillingProduct settings into one subscription
 * product for display and plan changes. from takes the id and price fields from the SKU and
 * everything else from the BillingProduct. Its priority drives changePlanType, and
 * isAllowedToSubscribe picks the text getSubscriptionButtonLabel shows.
 */
package com.mellatro.model.legacy.billing

import com.android.billingclient.api.SkuDetails
import com.mellatro.model.legacy.BillingProduct

data class NPBillingProduct(
    val productId: String,
    val priority: Int,
    val isAllowedToSubscribe: Boolean,
    val name: String,
    val disableReason: String,
    val heading: String,
    val color: Int,
    val price: String,
    val priceAmount: Long,
    val priceCurrencyCode: String,
    val viewable: Boolean,
    val amountBeforeDiscount: Int?,
    val verificationUrl: String?
) {

    enum class ChangePlanType {
        UPGRADE,
        DOWNGRADE,
        FORBIDDEN
    }

    companion object {
        fun from(skuDetails: SkuDetails, billingProduct: BillingProduct): NPBillingProduct {
            // priceAmount divides micros by one million with integer division, so 4,990,000 micros
            // becomes 4 and any fraction of a currency unit is dropped.
            return NPBillingProduct(
                productId = skuDetails.sku,
                priority = billingProduct.priority,
                isAllowedToSubscribe = billingProduct.isAllowedToSubscribe,
                name = billingProduct.name,
                disableReason = billingProduct.disableReason,
                heading = billingProduct.heading,
                color = billingProduct.color,
                price = skuDetails.price,
                priceAmount = skuDetails.priceAmountMicros / 1000 / 1000,
                priceCurrencyCode = skuDetails.priceCurrencyCode,
                viewable = billingProduct.viewable,
                amountBeforeDiscount = billingProduct.amountBeforeDiscount,
                verificationUrl = billingProduct.verificationUrl
            )
        }
    }

    /**
     * Compares priorities numerically: moving from priority 1 to 3 is an UPGRADE, from 3 to 1 is a
     * DOWNGRADE, and equal priorities give FORBIDDEN.
     */
    fun changePlanType(toBillingProduct: NPBillingProduct): ChangePlanType {
        return when {
            priority == toBillingProduct.priority -> ChangePlanType.FORBIDDEN
            priority < toBillingProduct.priority -> ChangePlanType.UPGRADE
            priority > toBillingProduct.priority -> ChangePlanType.DOWNGRADE
            else -> ChangePlanType.FORBIDDEN
        }
    }

    /**
     * The separator is a full-width colon, not an ASCII one.
     */
    fun getSubscriptionButtonLabel(): String {
        return if (isAllowedToSubscribe) {
            "$name：$price"
        } else {
            "$name：$disableReason"
        }
    }
}
