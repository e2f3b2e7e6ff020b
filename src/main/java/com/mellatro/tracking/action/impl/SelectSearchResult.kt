package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// 検索結果をタップ
data class SelectSearchResult(
    val q: String,
    val section: String,
    val type: String,
    val key: Int,
    val index: Int,
    val t: String
) : LogsCommonEvent
