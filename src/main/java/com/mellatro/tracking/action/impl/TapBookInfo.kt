package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * ブックの情報をタップした時に送信する
 */
data class TapBookInfo(val bookId: Int?, val premium: Boolean, val temporary: Boolean, val verified: Boolean) : LogsCommonEvent
