/*
 * Event data for a restore button tap, with from and buttonPosition strings.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubscriptionViewTapRestoreButton(
        val from: String,
        val buttonPosition: String,
) : LogsCommonEvent
