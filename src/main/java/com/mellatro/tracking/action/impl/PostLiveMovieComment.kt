/*
 * Log event carrying only a nullable live movie id, which has no default.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class PostLiveMovieComment(
    val liveMovieId: Int?
) : LogsCommonEvent
