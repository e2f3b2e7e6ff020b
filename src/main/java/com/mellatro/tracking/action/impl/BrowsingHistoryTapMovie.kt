/*
 * Value-equal LogsCommonEvent carrying a movie id rather than a news id.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class BrowsingHistoryTapMovie(
    val movieId: Int,
) : LogsCommonEvent
