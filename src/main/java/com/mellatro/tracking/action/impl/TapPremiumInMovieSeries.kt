/*
 * Log event holding nullable series and movie ids and three boolean flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapPremiumInMovieSeries(val movieSeriesId: Int?, val movieId: Int?, val premium: Boolean, val temporary: Boolean, val verified: Boolean) : LogsCommonEvent
