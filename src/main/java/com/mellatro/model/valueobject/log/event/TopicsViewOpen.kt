/*
 * Log event holding one from value, typed as both LogsCommonEvent and BrazeEvent.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.BrazeEvent
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicsViewOpen(
    val from: String
) : LogsCommonEvent, BrazeEvent
