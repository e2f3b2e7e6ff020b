/*
 * LogsCommonEvent data class; bookId and at may be null, while all three Boolean flags must be
 * given.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapPremiumInBookSummary(val bookId: Int?, val at: String?, val premium: Boolean, val temporary: Boolean, val verified: Boolean) : LogsCommonEvent
