package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// 無料のユーザが番組を見れたとき（視聴制限がかかっていないとき）
data class EntryLiveMovie(
        val from: String? = "",
        val liveMovieId: Int,
        val liveStatus: String = ""
) : LogsCommonEvent {
}
