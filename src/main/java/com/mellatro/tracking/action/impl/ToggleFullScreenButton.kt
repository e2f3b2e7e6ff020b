package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * 全画面ボタンタップ
 */
data class ToggleFullScreenButton(
    val liveMovieId: Int?,
    val liveStatus: String?,
    val fullScreen: String?
) : LogsCommonEvent
