/*
 * Log event recording only which page opened the subscription view.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubscriptionViewOpen(val from: String) : LogsCommonEvent {}
