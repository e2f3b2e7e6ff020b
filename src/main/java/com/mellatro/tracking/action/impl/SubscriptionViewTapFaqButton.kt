/*
 * Event data for an FAQ button tap, holding a from string and an index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubscriptionViewTapFaqButton(
        val from: String,
        val index: Int,
) : LogsCommonEvent
