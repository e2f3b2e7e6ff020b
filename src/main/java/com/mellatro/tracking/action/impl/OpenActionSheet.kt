/*
 * Log event for opening a movie's action sheet, keyed by series and movie ids, with three access
 * flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenActionSheet(
    val movieSeriesId: Int,
    val movieId: Int,
    val premium: Boolean,
    val temporary: Boolean,
    val verified: Boolean
) : LogsCommonEvent
