package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// <p>ライブ動画シェア</p>
data class ShareLiveMovie(
    val liveMovieId: Int,
    val liveStatus: String,
    val type: String,
    val session: String
) : LogsCommonEvent
