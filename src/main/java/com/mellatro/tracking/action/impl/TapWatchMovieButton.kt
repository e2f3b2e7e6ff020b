/*
 * Immutable LogsCommonEvent with a nullable movie series id, a viewable string and three flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapWatchMovieButton(
    val movieSeriesId: Int?,
    val viewable: String,
    val premium: Boolean,
    val temporary: Boolean,
    val verified: Boolean
) : LogsCommonEvent
