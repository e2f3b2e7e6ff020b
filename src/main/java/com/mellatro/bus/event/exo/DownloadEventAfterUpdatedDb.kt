package com.mellatro.bus.event.exo

import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.realm.model.DownloadLiveMovieModel

/**
 * DLの状態に更新があり、DBの書き換えが発生した後に送信されるイベントクラス
 */
data class DownloadEventAfterUpdatedDb(val downloadedMovieModel: DownloadLiveMovieModel): CoroutineBusEvent
