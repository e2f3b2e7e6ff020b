/*
 * LogsCommonEvent data class holding a movie series id, a from string and three flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenMovieSeries(
    val movieSeriesId: Int,
    val from: String,
    val premium: Boolean,
    val temporary: Boolean,
    val verified: Boolean
): LogsCommonEvent
