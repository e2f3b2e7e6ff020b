/*
 * Unlike the like-button event, it has no communityId and adds a required userId; seq and replier
 * may be null.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ReplyViewTapReplyMuteButton(
    val newsId: Int,
    val pickerId: Int,
    val seq: Int?,
    val replier: Int?,
    val userId: Int,
    val enterprise: Boolean = true
) : LogsCommonEvent
