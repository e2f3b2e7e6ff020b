/*
 * Bundles billing products, the current user's receipt (which may be null) and subscription
 * histories into one Serializable value; Java serialization fails unless the contained objects are
 * serializable too.
 */
package com.mellatro.comm2.payment.model

import com.mellatro.model.legacy.billing.NPBillingProducts
import com.mellatro.model.legacy.billing.NPPurchase
import com.mellatro.model.legacy.billing.SubscriptionHistory
import java.io.Serializable

data class SubscriptionContainer(
    val npBillingProducts: NPBillingProducts,
    val currentUserReceipt: NPPurchase?,
    val subscriptionHistories: List<SubscriptionHistory>
) : Serializable
