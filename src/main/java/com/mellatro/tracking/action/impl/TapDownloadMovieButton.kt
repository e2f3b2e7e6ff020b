package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * 動画のダウンロードボタンタップ
 */
data class TapDownloadMovieButton(val liveMovieId: Int?) : LogsCommonEvent
