/*
 * Log event data class with three nullable Int fields, one required String and three required
 * Boolean flags, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenEpisodeMovie(
        val movieSeriesId: Int?,
        val movieId: Int?,
        val at: Int?,
        val viewable: String,
        val premium: Boolean,
        val temporary: Boolean,
        val verified: Boolean
) : LogsCommonEvent
