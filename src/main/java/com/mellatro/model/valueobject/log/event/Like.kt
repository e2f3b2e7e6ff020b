package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

// いいねする
class Like(
    val newsId: Int,
    val userId: Int,
    val from: String?,
) : LogsCommonEvent
