package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * コメントのPickモーダルを開く
 */
data class OpenCommentPickModal(
    val newsId: Int,
    val userId: Int,
    val section: String?,
    val likeCount: Int,
    val followerCount: Int,
    val temporary: Boolean,
    val nameverified: Boolean,
    val premium: Boolean,
) : LogsCommonEvent
