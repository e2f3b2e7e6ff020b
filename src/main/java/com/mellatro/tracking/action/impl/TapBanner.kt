package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * バナーをタップした時に送信する
 */
data class TapBanner(val target: String?, val from: String?, val position: Int?) : LogsCommonEvent
