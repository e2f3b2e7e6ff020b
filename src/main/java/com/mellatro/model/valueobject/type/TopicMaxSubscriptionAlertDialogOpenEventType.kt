/*
 * TopicEvent carrying a single message string, which it holds as its whole payload and compares by
 * value.
 */
package com.mellatro.model.valueobject.type

data class TopicMaxSubscriptionAlertDialogOpenEventType(val message: String) :
    TopicEvent()
