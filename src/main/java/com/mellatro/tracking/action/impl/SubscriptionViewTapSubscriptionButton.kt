/*
 * Event data for a subscription button tap, where only fromProductId may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubscriptionViewTapSubscriptionButton(
    val from: String,
    val buttonPosition: String,
    val productId: String,
    val fromProductId: String?
) : LogsCommonEvent
