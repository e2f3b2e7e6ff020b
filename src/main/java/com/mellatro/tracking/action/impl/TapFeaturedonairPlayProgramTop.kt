package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * tap_featuredonair_play_programTop
 * 番組専用タブコンテンツ スタックタップ
 */
data class TapFeaturedonairPlayProgramTop(
    val programId: Int?,
    val movieId: Int?,
    val liveStatus: String?
) : LogsCommonEvent
