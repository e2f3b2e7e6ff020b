/*
 * Carries a news id and a user id as a data-class LogsCommonEvent.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class LikeHistoryViewTapNews(
    val newsId: Int,
    val userId: Int
) : LogsCommonEvent
