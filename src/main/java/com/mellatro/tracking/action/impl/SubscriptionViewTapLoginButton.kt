/*
 * Event data for a login button tap, with from and buttonPosition strings.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubscriptionViewTapLoginButton(
    val from: String,
    val buttonPosition: String
) : LogsCommonEvent
