/*
 * Same fields as the incident-button event, except the nullable second id is replier; enterprise
 * defaults to true.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ReplyViewTapReplyLikeButton(
    val communityId: Int,
    val newsId: Int,
    val pickerId: Int,
    val seq: Int?,
    val replier: Int?,
    val enterprise: Boolean = true
) : LogsCommonEvent
