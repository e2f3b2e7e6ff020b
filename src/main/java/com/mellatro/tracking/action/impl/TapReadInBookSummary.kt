/*
 * Log event holding a nullable book id and three boolean flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapReadInBookSummary(val bookId: Int?, val premium: Boolean, val temporary: Boolean, val verified: Boolean) : LogsCommonEvent
