package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Queryの作成画面を開く
 */
data class OpenCreateTimelineQuery(
    val from: String
) : LogsCommonEvent
