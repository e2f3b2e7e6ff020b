package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

// フォローする
data class Follow(
    val userId: Int,
    val place: String,
) : LogsCommonEvent
