/*
 * Event value that carries a single studentAuth flag and implements LogsCommonEvent.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubscriptionViewTapStudentButton(val studentAuth:Boolean): LogsCommonEvent
