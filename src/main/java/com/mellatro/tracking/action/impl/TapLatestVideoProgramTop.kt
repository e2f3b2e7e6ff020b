package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * tap_latestvideo_program
 * 番組専用タブコンテンツ スタックタップ
 */
class TapLatestVideoProgramTop(
    val programId: Int,
    val movieId: Int,
    val index: Int
) : LogsCommonEvent
