/*
 * Carries the ids logged for this LogsCommonEvent; seq and reportedUserId may be null, and
 * enterprise is true unless passed.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ReplyViewTapReplyIncidentButton(
    val communityId: Int,
    val newsId: Int,
    val pickerId: Int,
    val seq: Int?,
    val reportedUserId: Int?,
    val enterprise: Boolean = true
) : LogsCommonEvent
