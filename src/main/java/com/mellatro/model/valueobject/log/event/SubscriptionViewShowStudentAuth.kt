/*
 * Payload-free event: as an object, every logging of it uses one shared instance.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

object SubscriptionViewShowStudentAuth : LogsCommonEvent
