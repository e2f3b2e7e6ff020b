package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * 番組上部のロゴタップ
 */
data class TapFeaturedLogoProgramTop(val programId: Int?,
                                     val movieId: Int?,
                                     val liveStatus: String?
) : LogsCommonEvent
