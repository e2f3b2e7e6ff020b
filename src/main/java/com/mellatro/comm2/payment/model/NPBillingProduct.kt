/*
 * Combines a Play Billing SkuDetails (product id, formatted price, micros amount, currency) with a
 * BillingProduct's display and eligibility settings into one immutable record. It then derives a
 * subscription button label and compares priorities to classify a switch between two plans.
 */
package com.mellatro.comm2.payment.model

import com.android.billingclient.api.SkuDetails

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
) {
    companion object {
        fun from(
            skuDetails: SkuDetails,
            billingProduct: BillingProduct,
        ): NPBillingProduct {
            return NPBillingProduct(
                productId = skuDetails.sku,
                priority = billingProduct.priority,
                isAllowedToSubscribe = billingProduct.isAllowedToSubscribe,
                name = billingProduct.name,
                disableReason = billingProduct.disableReason,
                heading = billingProduct.heading,
                color = billingProduct.color,
                price = skuDetails.price,
                priceAmount = skuDetails.priceAmountMicros / 1000000,
                priceCurrencyCode = skuDetails.priceCurrencyCode,
                viewable = billingProduct.viewable,
            )
        }
    }

    enum class ChangePlanType {
        UPGRADE,
        DOWNGRADE,
        FORBIDDEN,
    }

    val subscriptionButtonLabel: String
        get() {
            // The separator is a full-width colon, and the disable reason replaces the price when
            // subscribing is not allowed.
            return if (isAllowedToSubscribe) {
                "$name：$price"
            } else {
                "$name：$disableReason"
            }
        }

    fun changePlanType(
        toBillingProduct: NPBillingProduct,
    ): ChangePlanType {
        // Moving from priority 1 to 2 gives UPGRADE, from 2 to 1 gives DOWNGRADE, and equal
        // priorities give FORBIDDEN.
        return when {
            priority < toBillingProduct.priority -> ChangePlanType.UPGRADE
            priority == toBillingProduct.priority -> ChangePlanType.FORBIDDEN
            priority > toBillingProduct.priority -> ChangePlanType.DOWNGRADE
            else -> ChangePlanType.FORBIDDEN
        }
    }
}
