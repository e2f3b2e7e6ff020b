/*
 * Carries a required video id and a user id as a LogsCommonEvent.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class LikeHistoryViewTapMovie(
    val videoId: Int,
    val userId: Int
) : LogsCommonEvent
