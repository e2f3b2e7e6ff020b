package com.mellatro.bus.event.exo

import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.realm.model.DownloadLiveMovieModel

/**
 * DL済み動画の削除後に送信されるイベントクラス
 */
data class DownloadedMovieAfterRemoveEvent(val downloadedMovieModel: DownloadLiveMovieModel): CoroutineBusEvent
