package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * アンフォロー実行
 */
data class UnFollow(
    val userId: Int,
    val from: String = "",
    val newsId: Int?
) : LogsCommonEvent
