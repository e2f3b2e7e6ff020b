/*
 * Event logged when the subscription view opens, recording the entry point and student-auth state.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubscriptionViewOpen(
    val from: String,
    val displayType: String,
    val studentAuth: Boolean
) : LogsCommonEvent
