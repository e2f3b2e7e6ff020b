package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

// フィードのアドの重複を検出したときに発行する
data class DuplicateFeedAd(
    val adId: String,
    val place: String,
) : LogsCommonEvent
