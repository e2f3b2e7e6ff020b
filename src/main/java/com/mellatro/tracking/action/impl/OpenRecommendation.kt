/*
 * Event for opening recommendations; from is a non-null string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenRecommendation(val from: String): LogsCommonEvent
