package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * URLコピーをタップ
 */
data class TapCopyUrl(val from: String = "", val newsId: Int?) : LogsCommonEvent
