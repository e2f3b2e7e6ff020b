package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * テーマタブ > ユーザランキング もっと見るボタン押下
 */
class ThemeViewTapUserRankingMore : LogsCommonEvent
