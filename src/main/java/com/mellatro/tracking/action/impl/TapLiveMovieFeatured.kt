package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * tap_liveMovie_featured
 * 番組放送後サムネイルタップ
 */
data class TapLiveMovieFeatured(
    val programId: Int,
    val movieId: Int,
    val index: Int
) : LogsCommonEvent
