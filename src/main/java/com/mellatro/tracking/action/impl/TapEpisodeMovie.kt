package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * エピソード動画をタップ
 */
data class TapEpisodeMovie(val movieSeriesId: Int?,
                           val movieId: Int?,
                           val viewable: String,
                           val premium: Boolean,
                           val temporary: Boolean,
                           val verified: Boolean
) : LogsCommonEvent
