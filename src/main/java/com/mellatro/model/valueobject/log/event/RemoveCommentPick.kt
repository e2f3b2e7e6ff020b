package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * ピック削除
 */
class RemoveCommentPick(
    val newsId: Int,
    val userId: Int,
    val from: String?
) : LogsCommonEvent
