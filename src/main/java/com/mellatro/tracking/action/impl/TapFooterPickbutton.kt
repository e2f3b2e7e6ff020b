package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * tap_feed_news_footerPickbutton
 * ニュース記事 フィード 記事フッターpickボタンタップ
 */
data class TapFooterPickbutton(
    val from: String?,
    val news: Int?,
    val level: String?
) : LogsCommonEvent
