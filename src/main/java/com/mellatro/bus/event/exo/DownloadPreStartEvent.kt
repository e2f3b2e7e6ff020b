package com.mellatro.bus.event.exo

import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.model.LiveDownloadableModel

/**
 * ダウンロード開始前に送信されるイベントクラス
 */
data class DownloadPreStartEvent(val downloadableModel: LiveDownloadableModel): CoroutineBusEvent
