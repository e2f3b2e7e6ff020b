/*
 * Carries a single from string as a LogsCommonEvent with value-based equality.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class LikeHistoryViewOpen(val from: String) : LogsCommonEvent
