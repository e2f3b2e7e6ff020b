package com.mellatro.bus.event.exo

import android.net.Uri
import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.realm.model.DownloadLiveMovieModel

/**
 * ダウンロードの状態が変化した際に送信されるイベントクラス
 */
data class DownloadStateChangeEvent(
    val uniqueId: String,
    val uri: Uri,
    val size: Long,
    val taskState: DownloadLiveMovieModel.STATUS
) : CoroutineBusEvent
